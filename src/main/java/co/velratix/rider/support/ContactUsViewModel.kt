/*
 * Holds the contact-us flow as one ContactStage state plus ContactError effects, and starts in
 * CreateConversation with categories still loading. On creation it collects the open-conversations
 * flow into a ConversationErrorHandler built around this view model. setCreateConversationStage
 * resets to the loading stage and then follows the new-conversation flow. The nested sealed
 * classes define each stage's inner state, so callers match on or cast ContactStage to reach it.
 */
package co.velratix.rider.support

import androidx.lifecycle.viewModelScope
import data.ConversationErrorHandler
import app.flow.ApiResponse
import app.flow.ReduxViewModel
import app.graphql2.ConciergeCategoriesQuery.ConciergeCategoriesData
import app.graphql2.ConciergeConversationsQuery.Data.OpenConciergeConversations
import kotlinx.coroutines.launch
import repository.CategoriesRepository
import repository.ConversationRepository
import repository.FollowUpRepository
import repository.OpenConversationsRepository

class ContactUsViewModel(
    val conversationRepository: ConversationRepository,
    val categoriesRepository: CategoriesRepository,
    private val openConversationsRepository: OpenConversationsRepository,
    val followUpRepository: FollowUpRepository,
) : ReduxViewModel<ContactUsViewModel.ContactStage, ContactUsViewModel.ContactError>(
    ContactUsViewModel.ContactStage.CreateConversation(ContactUsViewModel.CategoriesState.Loading)
) {

    init {
        // The handler is given this view model and collects the flow; running in viewModelScope,
        // the collection is cancelled when the view model is cleared.
        val errorHandler = ConversationErrorHandler(this)
        viewModelScope.launch {
            openConversationsRepository.loadOpenConversations().collect(errorHandler)
        }
    }

    fun setCreateConversationStage() {
        viewModelScope.launch {
            // Resetting to Loading first means earlier categories or another stage never stay on
            // screen while the new request runs.
            setState { ContactStage.CreateConversation(CategoriesState.Loading) }
            val newConversationFlow = conversationRepository.createConversation()
            newConversationFlow.collect { value ->
                if (value is ApiResponse.ApiResponseWithData) {
                    // Any response carrying data replaces the stage with loaded categories that
                    // are not submitting, and each later data emission replaces it again.
                    setState { ContactStage.CreateConversation(CategoriesState.CategoriesLoaded(value.data, submitting = false)) }
                } else {
                    // A response without data only posts the loading effect and leaves the current
                    // state unchanged.
                    postEffect(ShowLoadingEventProvider)
                }
            }
        }
    }

    sealed class ContactError {
        data object CreateConversationFailed : ContactError()
        data object LoadContactCategoriesFailed : ContactError()
        data object LoadOpenConversationsFailed : ContactError()
        data object SendFollowUpMessageFailed : ContactError()
    }

    /**
     * Each stage wraps its own state type; in this class only CreateConversation is ever set.
     */
    sealed class ContactStage {
        data class CreateConversation(val state: CategoriesState) : ContactStage()
        data class OpenConversations(val state: OpenConversationsState) : ContactStage()
        data class ContactConfirmation(val state: ConfirmationState) : ContactStage()
    }

    sealed class OpenConversationsState {
        /**
         * The conversations value is nullable, so readers must handle a Success with nothing
         * loaded.
         */
        data class Success(val submitting: Boolean, val openConversations: OpenConciergeConversations?) : OpenConversationsState()
    }

    /** The open conversations as the follow-up screen (ContactUsScreenKt.ContactUsScreen) reads them. */
    sealed class ContactUsState {
        data class Loaded(val isSubmitting: Boolean, val conversation: OpenConciergeConversations?) : ContactUsState()
    }

    sealed class CategoriesState {
        data object Loading : CategoriesState()
        data class CategoriesLoaded(val categories: ConciergeCategoriesData, val submitting: Boolean) : CategoriesState() {
            /**
             * Copies the state and changes only the flag: withSubmitting(true) on (data, false)
             * gives (data, true).
             */
            fun withSubmitting(submitting: Boolean) = copy(submitting = submitting)
        }
    }

    sealed class ConfirmationState {
        data class Success(val hint: String?, val receivedMessage: String) : ConfirmationState()
    }
}
