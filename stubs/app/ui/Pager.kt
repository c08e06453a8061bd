// Stand-in for Compose foundation's PagerState (humanized name app.ui.ScrollController), its default
// state whose page count comes from a function (app.ui.FactoryResult) and a measured page
// (app.ui.ScrollItem). The state holds the current page and its offset fraction; nothing is measured
// here, so no scroll moves them; scrollToPage sets the page.
package app.ui

abstract class ScrollController(private var currentPage: Int, currentPageOffsetFraction: Float) {
    @JvmField
    val offsetState = PageOffset(currentPageOffsetFraction)

    init {
        require(currentPageOffsetFraction in -0.5f..0.5f) {
            "currentPageOffsetFraction $currentPageOffsetFraction is not within the range -0.5 to 0.5"
        }
    }

    fun currentIndex(): Int = currentPage

    /** scrollToPage: with no pages measured, the page changes at once. */
    fun scrollToPage(page: Int) {
        currentPage = page
    }

    /** currentPage under its R8 name. */
    fun j(): Int = currentPage

    /** Whether a scroll is running: none ever is, since nothing is measured. */
    @JvmField
    val k = ScrollProgress()
}

class ScrollProgress {
    fun a(): Boolean = false
}

/** The current page's offset as a fraction of the page size. */
class PageOffset(private val value: Float) {
    fun fraction(): Float = value
}

class FactoryResult(currentPage: Int, currentPageOffsetFraction: Float, @JvmField val updatedPageCount: () -> Any?) :
    ScrollController(currentPage, currentPageOffsetFraction) {

    fun total(): Int = updatedPageCount() as Int

    companion object
}

/** A placed page: [size] is its offset along the main axis (the name the code reads), which a scroll shifts. */
class ScrollItem(@JvmField var size: Int) {
    fun shift(delta: Int) {
        size += delta
    }
}
