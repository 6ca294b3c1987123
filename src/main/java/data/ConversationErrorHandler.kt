package data

import app.flow.ApiResponse
import app.graphql2.ConciergeConversationsQuery
import co.velratix.rider.support.ContactUsViewModel
import co.velratix.rider.support.ContactUsViewModel.ContactStage
import co.velratix.rider.support.ContactUsViewModel.OpenConversationsState
import co.velratix.rider.support.ShowErrorEventProvider
import kotlinx.coroutines.flow.FlowCollector

/**
 * The open conversations as the contact screen opens: with some, the screen shows them; with none,
 * it turns to a new conversation; without data, it posts the load error.
 */
class ConversationErrorHandler(private val model: ContactUsViewModel) : FlowCollector<ApiResponse<ConciergeConversationsQuery.Data>> {
    override suspend fun emit(value: ApiResponse<ConciergeConversationsQuery.Data>) {
        if (value is ApiResponse.ApiResponseWithData) {
            val open = value.data.openConciergeConversations
            if (open != null && open.conversations.isNotEmpty()) {
                model.setState { ContactStage.OpenConversations(OpenConversationsState.Success(submitting = false, openConversations = open)) }
            } else {
                model.setCreateConversationStage()
            }
        } else {
            model.postEffect(ShowErrorEventProvider)
        }
    }
}
