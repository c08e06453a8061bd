// Stand-in for the Facebook SDK's FacebookSdk executor (obfuscated name com.facebook.n.c): one background thread.
package com.facebook

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object n {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun c(): Executor = executor

    /** The application context the SDK was initialised with (FacebookSdk.getApplicationContext). */
    @JvmStatic
    fun a(): android.content.Context = FacebookSdk.getApplicationContext()
}
