// Stand-in for the Facebook SDK's entry point: the application context it was initialised with.
package com.facebook

import android.content.Context

object FacebookSdk {
    private var context: Context? = null

    @JvmStatic
    fun sdkInitialize(context: Context) {
        this.context = context.applicationContext
    }

    @JvmStatic
    fun getApplicationContext(): Context =
        context ?: throw IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.")
}
