// Stand-in for Compose's State (obfuscated name R2.P0_2).
package R2

interface P0_2 : androidx.compose.runtime.State<Any?> {
    override val value: Any?
}
