// Stand-in for an ad SDK's placement (renamed): its id.
package adcallbacks

class AdSlot(@JvmField val id: String)
