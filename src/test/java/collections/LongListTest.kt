/*
 * Exercises LongList, a growable long array read back through size and the index operator. The
 * plain constructor appends and keeps duplicates. The constructor that takes a byte skips values
 * already present on add, but not on addAll.
 */
package collections

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class LongListTest {
    /**
     * Copies only the first size elements, so spare capacity in data never shows up in the
     * comparison.
     */
    private fun LongList.values() = LongArray(size) { this[it] }

    @Test
    fun appendModeDoublesAndKeepsDuplicates() {
        val list = LongList(2)
        listOf(5L, 5L, 6L).forEach(list::add)
        assertArrayEquals(longArrayOf(5, 5, 6), list.values())
        // A capacity of 2 doubles once to 4 when the third value arrives.
        assertEquals(4, list.data.size)
    }

    @Test
    fun dedupeModeSkipsPresentValuesAndGrowsFromEmpty() {
        val list = LongList(0.toByte(), 1)
        listOf(7L, 7L, 8L).forEach(list::add)
        assertArrayEquals(longArrayOf(7, 8), list.values())
        assertEquals(0, LongList(0.toByte(), 3).mode)
    }

    @Test
    fun addAllIgnoresModeAndGrowsToLargerOfNeededAndDouble() {
        val list = LongList(0.toByte(), 1)
        list.add(1L)
        list.addAll(longArrayOf(1L, 2L, 3L))
        assertArrayEquals(longArrayOf(1, 1, 2, 3), list.values())
        // One value is held and three more arrive, so 4 slots are needed; double the capacity of 1
        // is 2, and the larger of the two, 4, is taken.
        assertEquals(4, list.data.size)
    }

    @Test
    fun removeDropsOnlyFirstMatch() {
        val list = LongList(4)
        listOf(1L, 2L, 1L).forEach(list::add)
        list.remove(1L)
        assertArrayEquals(longArrayOf(2, 1), list.values())
        // Removing a value that is absent leaves the list unchanged.
        list.remove(9L)
        assertEquals(2, list.size)
        assertFalse(3L in list)
    }
}
