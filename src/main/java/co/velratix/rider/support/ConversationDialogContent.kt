package co.velratix.rider.support

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Content holder for the "create conversation" dialog overlay.
 *
 * Wraps [ContactUsScreen] with dialog-specific state and dismiss handling.
 * Only renders the screen content when the CreateConversation stage is active.
 */
class ConversationDialogContent(
    private val snackbarHostState: SnackbarHostState,
    private val onDismiss: () -> Unit,
    private val stageState: State<ContactUsViewModel.ContactStage>,
    private val viewModel: ContactUsViewModel,
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(visible: Boolean) {
        // Only render if the stage is CreateConversation
        if (visible) {
            // The cast holds only while visible is true; during the exit animation the stage has
            // already changed and it would throw ClassCastException.
            val stage = currentStage(stageState) as ContactUsViewModel.ContactStage.CreateConversation
            ContactUsScreen(
                snackbarHostState,
                stage.state,
                onDismiss,
                ContactUsSubmitHandler(viewModel),
            )
        }
    }
}
