// Stand-in for an R8-merged helper class (obfuscated name com.facebook.appevents.g_2): F is
// kotlinx.serialization's serializer(module, type); I is the app's retry rule (api.isRetryable).
package com.facebook.appevents

import api.ApiError
import api.isRetryable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlin.reflect.KType

object g_2 {
    @JvmStatic
    fun F(module: SerializersModule, type: KType): KSerializer<Any?> = module.serializer(type)

    @JvmStatic
    fun I(error: ApiError): Boolean = error.isRetryable()
}
