// Stand-in for Compose's Material icons as source code names them: an icon is its name; nothing is drawn.
package androidx.compose.material.icons

object Icons {
    object Filled

    val Default = Filled
}
