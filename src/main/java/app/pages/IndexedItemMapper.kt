/*
 * Feeds an index and the list item at that index to a string-producing block.
 */
package app.pages

private class IndexedItemMapper(
    private val block: (Int, LocationPickerLocation) -> String,
    private val list: List<LocationPickerLocation>,
) : (Int) -> String {
    override fun invoke(index: Int): String {
        return block(
            index,
            list[index]
        )
    }
}
