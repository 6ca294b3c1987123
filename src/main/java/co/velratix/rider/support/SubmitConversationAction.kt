package co.velratix.rider.support

import androidx.compose.runtime.MutableState
import app.graphql2.ConciergeCategoriesQuery.ConciergeCategoriesData

class SubmitConversationAction(
    private val state: ContactUsViewModel.CategoriesState,
    private val selectedCategory: MutableState<ConciergeCategoriesData.ConciergeCategory?>,
    private val onSubmit: (ContactUsViewModel.CategoriesState.CategoriesLoaded, ConciergeCategoriesData.ConciergeCategory, String) -> Unit,
    private val message: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        // This cast throws unless state is CategoriesLoaded, so the action must only run while the form is
        // loaded.
        val loadedState = state as ContactUsViewModel.CategoriesState.CategoriesLoaded
        // With no category chosen, the click does nothing. The message is passed untrimmed.
        selectedCategory.value?.let {
            onSubmit.invoke(loadedState, it, message.value)
        }
    }
}
