package app.glue

/** Makes the loader for one kind of model. */
interface ResultProvider {
    fun createLoader(registry: LoaderRegistry): Loader
}
