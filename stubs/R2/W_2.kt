// Stand-in for Compose's MutableState (obfuscated name R2.W_2).
package R2

interface W_2 : P0_2, androidx.compose.runtime.MutableState<Any?> {
    override var value: Any?
}
