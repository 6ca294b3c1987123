package co.velratix.rider.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Content holder for the contact confirmation dialog overlay.
 *
 * Shows the confirmation message after a conversation has been submitted.
 * Only renders when the ContactConfirmation stage is active.
 */
class ContactConfirmationContent(
    private val onContinue: () -> Unit,
    private val stageState: State<ContactUsViewModel.ContactStage>,
) : @Composable (Boolean) -> Unit {
    @Composable
    override fun invoke(visible: Boolean) {
        // Only render if the stage is ContactConfirmation
        if (visible) {
            // Same guard as the dialog: the cast holds only while visible, because the panel stays
            // composed while animating out.
            val stage = currentStage(stageState) as ContactUsViewModel.ContactStage.ContactConfirmation
            // Delegate to ContactUsComposables.showContactUsContent
            // with the confirmation message and continue callback
            ContactUsComposables.showContactUsContent(stage.state, onContinue)
        }
    }
}
