package co.velratix.rider.support

import app.graphql2.WarmupScreens
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2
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
) : Function3<ContactUsViewModel.CategoriesState.CategoriesLoaded, WarmupScreens.ConciergeCategoriesData.Category, String, Unit> {

    /**
     * All three arguments pass through unchanged to the action.
     */
    override fun invoke(
        uiState: ContactUsViewModel.CategoriesState.CategoriesLoaded,
        category: WarmupScreens.ConciergeCategoriesData.Category,
        description: String
    ) {
        val scope = n6_2.f(viewModel)

        // Each call launches a new coroutine, so repeated submits start separate
        // CreateConversationAction runs with no deduplication here.
        scope.launch(block = CreateConversationAction(viewModel, category, description, uiState))
    }
}
