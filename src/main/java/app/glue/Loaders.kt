package app.glue

import android.content.res.AssetManager
import android.content.res.Resources

/** The loaders that `CallbackAdapter.createLoader` makes. */
interface LoaderRegistry

interface Loader

/** Reads assets through `opener`, or resources and hands what they can't resolve to `fallback`. */
class LocalLoader private constructor(val source: Any, val opener: ScopeProvider?, val fallback: Loader?) : Loader {
    constructor(assets: AssetManager, opener: ScopeProvider, kind: Int) : this(assets, opener, null)

    constructor(resources: Resources, fallback: Loader) : this(resources, null, fallback)
}

/** Loads content URIs through `opener`. */
class ContentUriLoader(val opener: ScopeProvider) : Loader

/** Loads nothing. */
class NoOpLoader private constructor() : Loader {
    companion object {
        @JvmField
        val INSTANCE = NoOpLoader()
    }
}
