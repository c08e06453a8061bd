// Stand-in for Compose's exhaustive-when failure helper (obfuscated name d9.r): closes the group and gives the exception.
package d9

object r {
    @JvmStatic
    fun f(key: Int, composer: R2.n, unused: Boolean): Throwable {
        composer.T(key)
        composer.p(false)
        return NoWhenBranchMatchedException()
    }
}
