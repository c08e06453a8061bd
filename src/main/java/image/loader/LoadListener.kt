package image.loader

/** Listens to a load's steps; NONE listens to none. */
interface LoadListener {
    companion object {
        @JvmField
        val NONE: LoadListener = object : LoadListener {}
    }
}
