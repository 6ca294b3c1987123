package app.pages

/**
 * Looks up the item at the given list index and passes it to [delegate].
 */
class ListIndexInvoker(private val items: List<Any?>, private val delegate: (Any?) -> Any?) : (Int) -> Any? {
    /**
     * An index outside items throws IndexOutOfBoundsException before delegate runs.
     */
    override fun invoke(index: Int): Any? {
        return delegate(items[index])
    }
}
