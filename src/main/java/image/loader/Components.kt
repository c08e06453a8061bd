package image.loader

import core.Interceptor
import decoders.Decoder
import fetchers.Fetcher
import keyers.Keyer
import mappers.Mapper

/** The caller's parts of a loader; the loader adds its built-in ones after them. */
class Components(
    val interceptors: List<Interceptor> = emptyList(),
    val mappers: List<Pair<Mapper, Class<*>>> = emptyList(),
    val keyers: List<Pair<Keyer, Class<*>>> = emptyList(),
    val fetchers: List<Pair<Fetcher, Class<*>>> = emptyList(),
    val decoders: List<Decoder> = emptyList(),
)
