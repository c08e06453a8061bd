package com.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError
import functions.Producer

/**
 * Error factory for cases where load task configuration is null
 */
internal object LoadConfigNullErrorFactory : Producer<IronSourceError> {
    
    override fun invoke(): IronSourceError {
        // Fixed message names the null config, unlike LoadErrorFactory's default error.
        return AdLoadErrors.buildLoadFailedError("Load task config is null")
    }
}
