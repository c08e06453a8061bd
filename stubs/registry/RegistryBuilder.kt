// Stand-in for an image loader's component registry builder (renamed registry.RegistryBuilder):
// interceptors, mappers, keyers, fetchers and decoders, each in the order added.
package registry

import core.Interceptor
import decoders.Decoder
import fetchers.Fetcher
import keyers.Keyer
import mappers.Mapper

class RegistryBuilder {
    var interceptors = mutableListOf<Interceptor>()
    var mappers = mutableListOf<Pair<Mapper, Class<*>>>()
    var keyers = mutableListOf<Pair<Keyer, Class<*>>>()
    var fetchers = mutableListOf<Pair<Fetcher, Class<*>>>()
    var decoders = mutableListOf<Decoder>()

    fun addMapper(mapper: Mapper, type: Class<*>) {
        mappers.add(mapper to type)
    }

    fun addFetcher(fetcher: Fetcher, type: Class<*>) {
        fetchers.add(fetcher to type)
    }
}
