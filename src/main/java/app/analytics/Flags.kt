package app.analytics

/** Reads a Remote Config flag: "true" in any case is true, anything else false. */
object Flags : (Any?) -> Any? by app.flow.ToBooleanFunction.INSTANCE
