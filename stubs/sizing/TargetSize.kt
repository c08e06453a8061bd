// Stand-in for an image loader's size and size resolver (renamed sizing.*): the pixel size to decode
// for; 0 keeps the image's own size.
package sizing

interface SizeResolver {
    suspend fun size(): TargetSize
}

data class TargetSize(val width: Int, val height: Int) : SizeResolver {
    override suspend fun size() = this

    companion object {
        val ORIGINAL = TargetSize(0, 0)
    }
}
