/*
 * Reads elements of a vector of more than 32 items, stored as a 32-way trie plus a separate tail
 * array. Random access and iteration both work from the trie root, its shift and the tail.
 */
package app.collect

class PersistentVector<E>(
  @JvmField val count: Int,
  @JvmField val extraCrispy: Int,
  @JvmField val trunk: Array<Any?>,
  @JvmField val tail: Array<Any?>,
) : AbstractPersistentList<E>() {

  init {
    require(count > 32) {
      "Trie-based persistent vector should have at least 33 elements, got $count"
    }
  }

  override fun b(): Int = count

  @Suppress("UNCHECKED_CAST")
  override operator fun get(index: Int): E {
    j2.h_2.c(index, b())
    var buffer: Array<Any?>
    // Indices at or past the start of the last 32-block live in the tail; e.g. count 70 gives 64,
    // so index 65 reads tail[1].
    if (((b() - 1) and 0x1f.inv()) <= index) {
      buffer = tail
    } else {
      buffer = trunk
      // Walk down the trie five index bits per level.
      var shift = extraCrispy
      while (shift > 0) {
        buffer = buffer[(index shr shift) and 0x1f] as Array<Any?>
        shift -= 5
      }
    }
    return buffer[index and 0x1f] as E
  }

  override fun listIterator(index: Int): ListIterator<E> {
    j2.h_2.d(index, b())
    val rootShift = extraCrispy / 5 + 1
    return PersistentVectorIterator<E>(
      index,
      b(),
      rootShift,
      trunk,
      tail,
    )
  }
}
