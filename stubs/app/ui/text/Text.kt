// Stand-in for Compose UI text under renamed names (app.ui.text, app.ui.paragraph, app.ui.font, app.ui.fontfamily):
// a TextStyle as N3.M_2, and a paragraph that keeps what it is given (nothing is measured here).
package app.ui.text

import app.ui.font.FontResolver
import app.ui.unit.ScreenDensity

class TextSpec(val color: Long, val fontSize: Long, val fontWeight: Any?, val fontFamily: Any?, val letterSpacing: Long, val flags: Int, val lineHeight: Long, val defaults: Int)

class ParagraphLayout(val metrics: app.ui.paragraph.ParagraphMetrics, val maxLines: Int, val overflow: Int, val constraints: Long)
