/*
 * Iterates an array in both directions, with the cursor held by the base class.
 */
package app.collect

import java.util.NoSuchElementException

class ArrayIterator<T>(
  index: Int,
  size: Int,
  @JvmField val buffer: Array<T>,
) : x1.a_2(index, size, 1) {

  override fun next(): T {
    if (!hasNext()) throw NoSuchElementException()
    // Reads at the old cursor, then advances it.
    return buffer[a().also { c(it + 1) }]
  }

  override fun previous(): T {
    if (!hasPrevious()) throw NoSuchElementException()
    c(a() - 1)
    return buffer[a()]
  }
}
