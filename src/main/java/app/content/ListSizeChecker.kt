/*
 * Reports true once the list from listSource reaches the threshold: 3 items against a threshold of
 * 3 gives true, and 2 gives false.
 */
package app.content

import app.ads.ProgressTracker

class ListSizeChecker(
    private val listSource: ProgressTracker,
    private val countSource: ConfigResolver
) : ListLimitCheck {
    override suspend fun invoke(): Boolean {
        val list = listSource()
        val threshold = countSource()
        return list.size >= threshold
    }
}
