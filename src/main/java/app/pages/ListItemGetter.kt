package app.pages

private class ListItemGetter(
    private val list: List<LocationPickerLocation>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // The lookup still throws for an out-of-range index, even though its result is discarded.
        list[index]
        // All items share the same content type
        return null
    }
}
