// Stand-in for an ad SDK's load request (renamed): the cache, the placement and the ad.
package adrequests

import adcache.AdCache
import adcallbacks.AdSlot
import adunits.LoadedAd

class AdLoadContext(@JvmField val cache: AdCache, @JvmField val slot: AdSlot, @JvmField val ad: LoadedAd)
