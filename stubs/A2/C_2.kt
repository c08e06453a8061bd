// Stand-in for a Compose placement block (obfuscated name A2.C_2); kind 3, the one the code builds,
// places each placeable of its list at (0, 0).
package A2

class C_2(private val kind: Int, private val captured: Any?) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        require(kind == 3) { "Unknown placement kind $kind" }
        for (placeable in captured as List<*>) {
            (placeable as A3.X_2).placeAt(0, 0)
        }
        return Unit
    }
}
