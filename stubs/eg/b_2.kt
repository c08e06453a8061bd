// kotlinx.serialization's KSerializer under its obfuscated name (eg.b_2).
package eg

typealias b_2 = kotlinx.serialization.KSerializer<*>
