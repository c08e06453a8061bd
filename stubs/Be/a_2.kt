// Stand-in for Ktor's AttributeKey (obfuscated name Be.a_2): a named, typed key.
package Be

data class a_2(val name: String, val type: Ge.a_2)
