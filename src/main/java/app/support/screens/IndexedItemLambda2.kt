package app.support.screens

/**
 * Maps a list index to the value computed for the item at that index.
 */
internal class IndexedItemLambda2(
    private val items: List<*>,
    private val transform: (Any?) -> Any,
) : (Int) -> Any {
    /**
     * The index must be within items, or List.get throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any = transform(items[index])
}
