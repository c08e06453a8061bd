/*
 * Decodes an OkHttp response body into the type described by kType, using Json built with
 * JsonDefaults.
 */
package serialization.json

import java.io.IOException

import kotlin.reflect.KType

import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer

import okhttp3.ResponseBody

internal class JsonResponseConverter(
  private val kType: KType,
) : JsonConverter<ResponseBody?, Any> {
  companion object {
    private val json = Json(builderAction = JsonDefaults)
  }

  @Throws(IOException::class)
  override fun convert(value: ResponseBody?): Any? = value.use {
    it?.string()?.let {
      json.decodeFromString(
        Json.serializersModule.serializer(kType),
        it
      )
    }
  }
}
