package co.velratix.rider.support

import app.flow.ApiResponse
import app.graphql2.ConciergeCategoriesQuery.ConciergeCategoriesData.ConciergeCategory
import app.graphql2.ContactConciergeMutation
import co.velratix.rider.support.ContactUsViewModel.CategoriesState
import co.velratix.rider.support.ContactUsViewModel.ConfirmationState
import co.velratix.rider.support.ContactUsViewModel.ContactStage
import kotlinx.coroutines.CoroutineScope

/**
 * Sends the first message of a new conversation under the chosen category (its title is the
 * subject); the form shows as submitting meanwhile. Success turns to the confirmation; a failure
 * posts CreateConversationFailed and lets the rider send again.
 */
class CreateConversationAction(
    private val viewModel: ContactUsViewModel,
    private val category: ConciergeCategory,
    private val description: String,
    private val state: CategoriesState.CategoriesLoaded,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setState { ContactStage.CreateConversation(state.withSubmitting(true)) }
        val mutation = ContactConciergeMutation(subject = category.title, message = description, screen = SCREEN)
        when (val result = viewModel.conversationRepository.send(mutation)) {
            is ApiResponse.ApiResponseWithData -> viewModel.setState {
                val answer = result.data.contactConcierge
                ContactStage.ContactConfirmation(ConfirmationState.Success(answer.etaMessage, answer.message))
            }
            else -> {
                viewModel.postEffect { ContactUsViewModel.ContactError.CreateConversationFailed }
                viewModel.setState { ContactStage.CreateConversation(state.withSubmitting(false)) }
            }
        }
    }

    private companion object {
        const val SCREEN = "contactUs"
    }
}
