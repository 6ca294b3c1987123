/*
 * Wraps sending a follow-up contact-us message as a plain three-argument function: each call
 * starts a coroutine that hands the view model, conversation id, message and current Success state
 * to sendFollowUpMessage.
 */
package co.velratix.rider.support

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContactUsMessageSendLambda(private val viewModel: ContactUsViewModel) :
    (
        ContactUsViewModel.OpenConversationsState.Success,
        String,
        String,
    ) -> Unit {

    override fun invoke(
        state: ContactUsViewModel.OpenConversationsState.Success,
        conversationId: String, message: String
    ) {
        // viewModelScope ties the send to the view model's lifetime, so clearing the view model
        // cancels a send still in progress.
        viewModel.viewModelScope.launch {
            sendFollowUpMessage(
                viewModel,
                conversationId,
                message,
                state
            )
        }
    }
}
