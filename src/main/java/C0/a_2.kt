package C0

/** The tracks screen's Boolean CompositionLocal [a] (handed to the track menu); a screen must provide it. */
object a_2 {
    @JvmField
    val a = androidx.compose.runtime.compositionLocalOf<Boolean> { error("CompositionLocal C0.a_2.a not present") }
}
