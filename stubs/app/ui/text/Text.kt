// Stand-in for Compose UI text under renamed names (app.ui.text): a TextStyle that keeps what it is built with, and
// a paragraph that keeps its input (nothing is measured here).
package app.ui.text

class TextSpec(val color: Long, val fontSize: Long, val fontWeight: Any?, val fontFamily: Any?, val letterSpacing: Long, val flags: Int, val lineHeight: Long, val defaults: Int)

class ParagraphLayout(val metrics: app.ui.paragraph.ParagraphMetrics, val maxLines: Int, val overflow: Int, val constraints: Long)
