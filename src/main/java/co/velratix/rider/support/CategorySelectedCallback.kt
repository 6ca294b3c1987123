package co.velratix.rider.support

import androidx.compose.runtime.MutableState
import app.graphql2.ConciergeCategoriesData

/**
 * Stores the chosen category. SubmitConversationAction submits nothing while such state is null.
 */
class CategorySelectedCallback(
    private val selectedCategory: MutableState<ConciergeCategoriesData.Category?>
) : (ConciergeCategoriesData.Category) -> Unit {
    override fun invoke(category: ConciergeCategoriesData.Category) {
      selectedCategory.value = category
    }
}
