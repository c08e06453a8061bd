// Stand-in for Compose UI's ParagraphIntrinsics under the renamed name app.ui.paragraph.ParagraphMetrics: keeps its input.
package app.ui.paragraph

class ParagraphMetrics(val text: String, val style: Any?, val spans: List<Any?>?, val placeholders: List<Any?>, val fontResolver: Any?, val density: Any?)
