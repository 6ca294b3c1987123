/*
 * Turns each contact error from the view model into UI effects. Every error shows the generic
 * network-error snackbar, and two of them also navigate or change stage. emit only forwards to
 * handleEvent.
 */
package co.velratix.rider.support

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import app.resources2.StringResources
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that maps contact errors to UI effects
 * (snackbar, navigation, stage change).
 */
class ContactUsEventCollector(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val onNavigateUp: () -> Unit,
    private val model: ContactUsViewModel,
) : FlowCollector<ContactUsViewModel.ContactError> {

    override suspend fun emit(value: ContactUsViewModel.ContactError) {
        return handleEvent(value)
    }

    suspend fun handleEvent(error: ContactUsViewModel.ContactError) {
        // The when has no else branch, so every error type is handled explicitly. showSnackbar
        // suspends until the snackbar goes away, so any navigation or stage change happens only
        // after that.
        when (error) {
            ContactUsViewModel.ContactError.CreateConversationFailed -> {
                snackbarHostState.showSnackbar(context.getString(StringResources.general_network_error))
            }
            ContactUsViewModel.ContactError.LoadContactCategoriesFailed -> {
                snackbarHostState.showSnackbar(context.getString(StringResources.general_network_error))
                // A failure to load categories closes the screen once the snackbar is gone.
                onNavigateUp()
            }
            ContactUsViewModel.ContactError.LoadOpenConversationsFailed -> {
                snackbarHostState.showSnackbar(context.getString(StringResources.general_network_error))
                // A failure to load open conversations switches the screen to the
                // create-conversation stage instead of leaving it.
                model.setCreateConversationStage()
            }
            ContactUsViewModel.ContactError.SendFollowUpMessageFailed -> {
                snackbarHostState.showSnackbar(context.getString(StringResources.general_network_error))
            }
        }
    }
}
