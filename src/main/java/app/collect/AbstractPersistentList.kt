package app.collect

import ps.d_2
import sr.c_2

/**
 * A skeletal list implementation that answers containment and iteration through [indexOf]
 * and [listIterator].
 */

abstract class AbstractPersistentList<out E> : c_2<E>(), d_2<E> {

    /**
     * Containment is a linear search through indexOf.
     */
    final override fun contains(element: @UnsafeVariance E): Boolean = indexOf(element) != -1

    /**
     * An empty argument returns true.
     */
    final override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean = elements.all(::contains)

    final override fun iterator(): Iterator<E> = listIterator(0)

    final override fun listIterator(): ListIterator<E> = listIterator(0)

    final override fun subList(fromIndex: Int, toIndex: Int): List<E> = ps.b_2.a_2(fromIndex, toIndex, this)
}
