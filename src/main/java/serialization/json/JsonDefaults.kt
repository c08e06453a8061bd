/*
 * Shared Json builder settings: write defaults and nulls, skip unknown keys, parse strictly.
 */
package serialization.json

import kotlinx.serialization.json.JsonBuilder

internal object JsonDefaults : (JsonBuilder) -> Unit {
  override fun invoke(json: JsonBuilder) = with(json) {
    encodeDefaults = true
    ignoreUnknownKeys = true
    isLenient = false
    explicitNulls = true
  }
}
