package app.glue

/** Holds a value made on first use. A role that holds none (`CallbackAdapter`) fails when asked. */
interface ValueHolder {
    val value: Any?
        get() = throw UnsupportedOperationException("${javaClass.name} holds no value")
}
