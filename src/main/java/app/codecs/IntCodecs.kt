package app.codecs

import app.flow.IntToStringFunction
import app.flow.ToIntFunction

/** Writes an Int as text. */
object IntEncoder : (Any?) -> Any? by IntToStringFunction.INSTANCE

/** Reads an Int back from text. */
object IntDecoder : (Any?) -> Any? by ToIntFunction.INSTANCE
