/*
 * Collects the repository's load flow and handles each emission in turn. A response with open
 * conversations sets the open-conversations stage with submitting off. A response with data but
 * null conversations calls onDone instead. Any other response posts the load-open-conversations
 * error. Because every emission is handled, a later emission replaces the state set by an earlier
 * one.
 */
package co.velratix.rider.support

import app.flow.ApiResponse
import co.velratix.rider.support.ContactUsViewModel.ContactStage
import co.velratix.rider.support.ContactUsViewModel.OpenConversationsState

class SetOpenConversationsStageCoroutine(val viewModel: ContactUsViewModel, val onDone: () -> Unit) {

    suspend fun run() {

        viewModel.categoriesRepository
            .load()
            .collect {
                when (it) {
                    is ApiResponse.ApiResponseWithData -> {
                        it.data.openConciergeConversations?.let { conversations ->
                            viewModel.setState {
                                val openState = OpenConversationsState.Success(
                                    submitting = false,
                                    openConversations = conversations
                                )
                                ContactStage.OpenConversations(openState)
                            }
                        } ?: run {
                            onDone()
                        }
                    }

                    else -> viewModel.postEffect(ShowErrorEventProvider)
                }

            }

    }
}
