// Stand-in for the Facebook SDK's InstrumentData under renamed names (app.ml.report): a report kept in memory.
package app.ml.report

enum class ReportType { Analysis }

class InstrumentReport {
    var type: ReportType? = null
    var timestamp: Long = 0L
    var features: org.json.JSONArray? = null
    var fileName: String? = null

    fun save() {
    }
}
