/*
 * Builds a composable that takes a visibility flag. When the flag is true, it shows the
 * open-conversations sheet wired to the view model's follow-up and new-conversation actions.
 */
package co.velratix.rider.support

import androidx.compose.material3.w5_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

// Content shown while the open conversations stage is visible
internal fun openConversationsContent(
    sheetState: w5_2,
    onDismiss: () -> Unit,
    stage: State<ContactUsViewModel.ContactStage>,
    viewModel: ContactUsViewModel,
): @Composable (Boolean) -> Unit = { visible ->
    if (visible) {
        // The stage must be OpenConversations whenever visible is true, or this cast throws.
        OpenConversationsSheet(
            sheetState,
            (stage.value as ContactUsViewModel.ContactStage.OpenConversations).state,
            onDismiss,
            SendFollowUpMessageAction(viewModel),
            CreateConversationAction(viewModel),
        )
    }
}
