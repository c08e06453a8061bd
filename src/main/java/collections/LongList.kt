/*
 * Stores longs in data, where only the first size slots are in use. add grows the array when it is
 * full, and contains, get and remove look only at that used prefix. remove shifts later elements
 * left, so insertion order is kept.
 */
package collections

// Mode 0 appends freely; any other mode skips values that are already present.
class LongList {

  var size = 0

  var mode: Int

  lateinit var data: LongArray

  /**
   * Mode 1 starts with an empty array; any other mode becomes 0 with room for 32 values.
   */
  constructor(marker: Byte, mode: Int) {
    this.mode = mode
    if (mode != 1) {
      this.mode = 0
      data = LongArray(32)
    } else data = LongArray(0)
  }

  constructor(initialCapacity: Int) {
    mode = 0
    data = LongArray(initialCapacity)
  }

  fun add(value: Long) {
    when (mode) {
      0 -> {
        if (size >= data.size) {
          // The new capacity is the larger of size + 1 and size * 2: a full 32-slot array grows to
          // 64, and an empty one grows to 1.
          data = data.copyOf((size + 1).coerceAtLeast(size * 2))
        }
        data[size++] = value
      }
      else -> {
        // The duplicate check is a linear scan, so each add in this mode costs time proportional
        // to size.
        if (!contains(value)) {
          if (size >= data.size) {
            data = data.copyOf((size + 1).coerceAtLeast(data.size * 2))
          }
          data[size] = value
          size++
        }
      }
    }
  }

  /**
   * Copies without checking mode, so duplicates can be added here even in mode 1.
   */
  fun addAll(values: LongArray) {
    val requiredSize = size + values.size
    if (requiredSize > data.size) {
      // Example: with size 30, capacity 32 and 5 new values, 35 are needed and the array grows to
      // max(35, 64) = 64.
      data = data.copyOf(requiredSize.coerceAtLeast(data.size * 2))
    }
    values.copyInto(data, size)
    size += values.size
  }

  operator fun contains(value: Long): Boolean {
    for (i in 0 until size) {
      if (data[i] == value) {
        return true
      }
    }
    return false
  }

  operator fun get(index: Int): Long {
    // The bound is size, not capacity, so slots past size cannot be read.
    if (index !in 0 until size) {
      throw IndexOutOfBoundsException("Invalid index $index, size is $size")
    }
    return data[index]
  }

  /**
   * Removes only the first match and does nothing when the value is absent.
   */
  fun remove(value: Long) {
    for (i in 0 until size) {
      if (value == data[i]) {
        for (j in i until size - 1) {
          data[j] = data[j + 1]
        }
        size--
        return
      }
    }
  }
}
