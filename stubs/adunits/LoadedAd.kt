// Stand-in for an ad SDK's loaded ad (renamed).
package adunits

interface LoadedAd
