// Stand-in for Compose UI's stringResource (obfuscated name u3.c_2).
package u3

object c_2 {
    @JvmStatic
    fun H(id: Int, composer: R2.n): String = composer.context.getString(id)

    /** stringResource(id, formatArgs) */
    @JvmStatic
    fun I(id: Int, args: Array<Any>, composer: R2.n): String = composer.context.getString(id, *args)
}
