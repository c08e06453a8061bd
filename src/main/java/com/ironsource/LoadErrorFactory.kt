/*
 * Produces the default load-failure IronSourceError by delegating to AdLoadErrors whenever invoke
 * is called.
 */
package com.ironsource

import com.ironsource.mediationsdk.logger.IronSourceError
import functions.Producer

/**
 * Error factory for default loading errors
 */
internal object LoadErrorFactory : Producer<IronSourceError> {
    
    override fun invoke(): IronSourceError {
        // Unlike LoadConfigNullErrorFactory, no message is passed here, so AdLoadErrors supplies
        // the error text.
        return AdLoadErrors.buildDefaultLoadError()
    }
}
