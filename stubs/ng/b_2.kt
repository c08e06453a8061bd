// Stand-in for OkHttp's internal utilities (obfuscated name ng.b_2): a tells whether assertions are enabled.
package ng

object b_2 {
    @JvmField val a: Boolean = b_2::class.java.desiredAssertionStatus()
}
