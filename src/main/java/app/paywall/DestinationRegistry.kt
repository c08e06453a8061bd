package app.paywall

/** Routes whose content the caller composes by hand, by route; the graph styles refuse them. */
class DestinationRegistry(val map: Map<String, Any?>)
