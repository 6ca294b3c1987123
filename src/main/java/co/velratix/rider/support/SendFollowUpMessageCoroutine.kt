/*
 * Sends a follow-up message to an open conversation and moves the view model through its stages.
 * It first shows the open-conversations list as submitting, then sends the trimmed text. On data
 * it switches to the confirmation stage with the returned message and ETA. Otherwise it posts the
 * send-failure effect and restores the list with submitting off.
 */
package co.velratix.rider.support

import app.flow.ApiResponse
import app.graphql2.AddMessageToConciergeConversationMutation
import co.velratix.rider.support.ContactUsViewModel.ConfirmationState
import co.velratix.rider.support.ContactUsViewModel.ContactStage
import co.velratix.rider.support.ContactUsViewModel.OpenConversationsState

class SendFollowUpMessageCoroutine(
    val viewModel: ContactUsViewModel,
    val subject: String,
    val message: String,
    val formState: ContactUsViewModel.OpenConversationsState.Success
) {

    suspend fun run() {
        viewModel.setState {
            // The true flag marks submitting before the network call starts.
            ContactStage.OpenConversations(OpenConversationsState.Success(true, formState.openConversations))
        }

        val text = message.trim()
        // subject is passed as the conversation id.
        val mutation = AddMessageToConciergeConversationMutation(conversationId = subject, message = text)
        when(val result = viewModel.followUpRepository.send(mutation)) {
            is ApiResponse.ApiResponseWithData -> {
                viewModel.setState {
                    val state = ConfirmationState.Success(
                        hint = result.data.addMessageToConciergeConversation.etaMessage,
                        receivedMessage = result.data.addMessageToConciergeConversation.message
                    )

                    ContactStage.ContactConfirmation(state)
                }
            }

            else -> {
                // The failure effect is posted before the list state is restored.
                viewModel.postEffect(SuccessEventProvider)
                viewModel.setState {
                    ContactStage.OpenConversations(OpenConversationsState.Success(false, formState.openConversations))
                }
            }
        }

    }
}
