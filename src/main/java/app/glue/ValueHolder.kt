package app.glue

/** Holds a value made on first use. */
interface ValueHolder {
    val value: Any?
}
