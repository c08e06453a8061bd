// Stand-in for the ironSource SDK's builder of ad load errors.
package com.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError

object AdLoadErrors {
    private const val LOAD_FAILED = 510

    fun buildLoadFailedError(message: String?) = IronSourceError(LOAD_FAILED, message)

    fun buildDefaultLoadError() = buildLoadFailedError(null)
}
