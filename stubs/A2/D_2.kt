// Stand-in for a Compose foundation draw block (obfuscated name A2.D_2): what runs on a node's draw scope before its content.
package A2

fun interface D_2 {
    operator fun invoke(scope: C3.M_2)
}
