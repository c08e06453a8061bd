package p6

/** A track's menu on the tracks screen: hands the track to onAction (the navigator, flag, context and
 *  analytics are not used). */
class d_2(val onAction: (Any?) -> Unit, val navigator: bd.a_2, val flag: Boolean, val context: android.content.Context, val analytics: d.a_2) :
    Function1<Any?, Any?> {
    override fun invoke(track: Any?): Any? = onAction.invoke(track)
}
