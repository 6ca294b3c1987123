package app.support.screens

/**
 * Maps a list index to the value computed for the item at that index.
 */
internal class IndexedNullLambda(
    private val items: List<*>,
    private val transform: (Any?) -> Any?,
) : (Int) -> Any? {
    /**
     * Unlike IndexedItemLambda2, transform may return null; the index must be in range.
     */
    override fun invoke(index: Int): Any? = transform(items[index])
}
