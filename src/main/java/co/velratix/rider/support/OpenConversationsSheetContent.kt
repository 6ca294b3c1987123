package co.velratix.rider.support

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * The open conversations panel of ContactUs: while its stage shows, the conversations with their
 * follow-up forms (ContactUsScreenKt); the start button turns to a new conversation.
 */
fun OpenConversationsSheetContent(
    snackbarHostState: SnackbarHostState,
    onNavigateUp: () -> Unit,
    stage: State<ContactUsViewModel.ContactStage>,
    model: ContactUsViewModel,
): @Composable (Boolean) -> Unit = { visible ->
    if (visible) {
        val open = (currentStage(stage) as ContactUsViewModel.ContactStage.OpenConversations).state as ContactUsViewModel.OpenConversationsState.Success
        ContactUsScreen(
            snackbarHostState,
            ContactUsViewModel.ContactUsState.Loaded(open.submitting, open.openConversations),
            onNavigateUp,
            onStartNewConversation = { model.setCreateConversationStage() },
            onSendFollowUpMessage = { _, conversationId, message ->
                model.viewModelScope.launch { SendFollowUpMessageCoroutine(model, conversationId, message, open).run() }
            },
        )
    }
}
