/*
 * Ignores the index and returns the location's id as the string.
 */
package app.pages

private object LocationPickerLocationAccessor : (Int, LocationPickerLocation) -> String {
    override fun invoke(index: Int, location: LocationPickerLocation): String {
        return location.id
    }
}
