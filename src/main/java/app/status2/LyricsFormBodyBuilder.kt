/*
 * Supplies the upload's form fields as a function object that formBody invokes, adding each
 * constructor value under its field name.
 */
package app.status2

class LyricsFormBodyBuilder(
  private val styleId: Int,
  private val lyrics: String,
  private val genre: String,
  private val referenceLink: String,
  private val isLyric: Boolean,
  private val length: Int,
) : (ie.a_2) -> Unit {
  override fun invoke(
    form: ie.a_2)
  {
    ie.a_2.a(form, "style_id", styleId)
    ie.a_2.b(form, "lyrics", lyrics)
    ie.a_2.c(form, "is_lyric", isLyric)
    ie.a_2.b(form, "genre", genre)
    // "enhance" is always sent as the opposite of "is_lyric".
    ie.a_2.c(form, "enhance", isLyric.not())
    ie.a_2.a(form, "length", length)
    ie.a_2.b(form, "reference_link", referenceLink)
  }
}
