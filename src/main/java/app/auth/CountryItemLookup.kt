/*
 * Returns the mapper's result for the country at a given index; an out-of-range index throws.
 */
package app.auth

import co.velratix.rider.auth.Country

class CountryItemLookup(
    private val items: List<Country>,
    private val mapper: (Any?) -> Any?,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return mapper.invoke(items.get(index))
    }
}
