// kotlinx.serialization's CompositeDecoder (hg.a_2) and Encoder (hg.d_2) under their obfuscated names.
package hg

typealias a_2 = kotlinx.serialization.encoding.CompositeDecoder

typealias d_2 = kotlinx.serialization.encoding.Encoder
