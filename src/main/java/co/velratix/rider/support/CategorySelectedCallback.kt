/*
 * Stores the chosen category in shared mutable state, so a selection callback can drive the form's
 * current category.
 */
package co.velratix.rider.support

import androidx.compose.runtime.MutableState
import app.graphql2.ConciergeCategoriesQuery.ConciergeCategoriesData

class CategorySelectedCallback(
    private val selectedCategory: MutableState<ConciergeCategoriesData.ConciergeCategory?>
) : (ConciergeCategoriesData.ConciergeCategory) -> Unit {
    override fun invoke(category: ConciergeCategoriesData.ConciergeCategory) {
      // Overwrites any earlier selection.
      selectedCategory.value = category
    }
}
