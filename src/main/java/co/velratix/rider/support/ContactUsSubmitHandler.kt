package co.velratix.rider.support

import app.graphql2.ConciergeCategoriesQuery
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Lambda bridge that launches [CreateConversationAction] on the ViewModel's coroutine scope
 * for the contact-us submit action.
 *
 * Implements Function3<CategoriesLoaded, Category, String, Unit>
 *   p0: CategoriesLoaded (loaded categories state)
 *   p1: Category (selected category from list)
 *   p2: String (description text from input field)
 */
class ContactUsSubmitHandler(
    private val viewModel: ContactUsViewModel,
) : Function3<ContactUsViewModel.CategoriesState.CategoriesLoaded, ConciergeCategoriesQuery.ConciergeCategoriesData.ConciergeCategory, String, Unit> {

    /**
     * All three arguments pass through unchanged to the action.
     */
    override fun invoke(
        uiState: ContactUsViewModel.CategoriesState.CategoriesLoaded,
        category: ConciergeCategoriesQuery.ConciergeCategoriesData.ConciergeCategory,
        description: String
    ) {
        val scope = viewModel.viewModelScope

        // Each call launches a new coroutine, so repeated submits start separate
        // CreateConversationAction runs with no deduplication here.
        scope.launch(block = CreateConversationAction(viewModel, category, description, uiState))
    }
}
