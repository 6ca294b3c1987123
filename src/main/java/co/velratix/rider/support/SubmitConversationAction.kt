package co.velratix.rider.support

import androidx.compose.runtime.MutableState
import app.graphql2.ConciergeCategoriesData

class SubmitConversationAction(
    private val state: ContactUsViewModel.CreateConversationState,
    private val selectedCategory: MutableState<ConciergeCategoriesData.Category?>,
    private val onSubmit: (ContactUsViewModel.CreateConversationState.Success, ConciergeCategoriesData.Category, String) -> Unit,
    private val message: MutableState<String>
) : () -> Unit {

    override fun invoke() {
        // This cast throws unless state is Success, so the action must only run while the form is
        // loaded.
        val loadedState = state as ContactUsViewModel.CreateConversationState.Success
        // With no category chosen, the click does nothing. The message is passed untrimmed.
        selectedCategory.value?.let {
            onSubmit.invoke(loadedState, it, message.value)
        }
    }
}
