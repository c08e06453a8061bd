// Stand-in for Compose foundation's lazy-list measure result (obfuscated name y2.l): the first visible
// item, its scroll offset and whether items lie past the end. d would shift it without measuring
// again, which needs item sizes that nothing measures here, so it gives null (a new measure is due).
package y2

class l(@JvmField val index: Int, @JvmField val offset: Int, @JvmField val more: Boolean) {
    fun d(delta: Int, updateAnimations: Boolean): l? = null
}
