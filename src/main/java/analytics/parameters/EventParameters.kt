package analytics.parameters

/** An event's parameters by name. */
typealias EventParameters = Map<String, Any?>
