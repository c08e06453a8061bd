// Stand-in for Compose foundation's text-selection Handle (obfuscated name E2.V_2).
package E2

enum class V_2 { Cursor, SelectionStart, SelectionEnd }
