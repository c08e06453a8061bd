// Stand-in for the Facebook SDK's on-device model manager under renamed names (app.ml): a model's config, the
// model folder (none here) and the registry.
package app.ml

class ModelTask(val useCase: String, val assetUri: String, val rulesUri: String?, val versionId: Int, val thresholds: FloatArray?)

object ModelFiles {
    @JvmStatic
    fun modelDirectory(): java.io.File? = null
}

class ModelRegistry private constructor() {
    companion object {
        @JvmField val INSTANCE = ModelRegistry()
    }
}
