// Stand-in for the Facebook SDK's model FileDownloadTask under the renamed name app.ml.download.ModelDownloadTask:
// no model server here, so nothing is downloaded.
package app.ml.download

class ModelDownloadTask(val source: String, val destination: java.io.File, val listener: Any?) {
    fun execute(vararg args: String) {
    }
}
