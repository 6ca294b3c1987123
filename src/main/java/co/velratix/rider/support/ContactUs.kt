/*
 * Builds the contact-us screen from the view model's stage state, showing three animated panels,
 * each visible only while the current stage is its own type. A launched effect collects the view
 * model's effect flow and sends each error to ContactUsEventCollector. The collector shares one
 * snackbar host with the create-conversation and open-conversations panels. The shown panel
 * contents check their visibility flag before casting the stage to their own type.
 */
package co.velratix.rider.support

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel

/**
 * Contact-us screen that shows one animated panel per contact stage:
 * - New conversation creation
 * - Contact confirmation
 * - Open conversations selection
 */
@Composable
fun ContactUs(
    onNavigateUp: () -> Unit,
    onClose: () -> Unit,
    model: ContactUsViewModel = viewModel(),
) {
    val context = LocalContext.current

    // remember keeps the same snackbar host across recompositions, so the collector and the panels
    // all show messages in one host.
    val snackbarHostState = remember { SnackbarHostState() }

    val state = model.stateFlow.collectAsState()

    // Collect one-time effects
    LaunchedEffect(Unit) {
        // Because the effect is keyed on Unit, collection starts once when the screen enters
        // composition and is cancelled when it leaves. Recomposing does not restart it.
        model.effectFlow.collect(
            ContactUsEventCollector(
                snackbarHostState,
                context,
                onNavigateUp,
                model,
            ),
        )
    }

    Surface {
        AnimatedContactPanel(
            visible = currentStage(state)
                is ContactUsViewModel.ContactStage.CreateConversation,
            content = { ConversationDialogContent(
                snackbarHostState,
                onNavigateUp,
                state,
                model,
            ).invoke(it) },
        )

        AnimatedContactPanel(
            visible = currentStage(state)
                is ContactUsViewModel.ContactStage.ContactConfirmation,
            content = { ContactConfirmationContent(
                onClose,
                state,
            ).invoke(it) },
        )

        AnimatedContactPanel(
            visible = currentStage(state)
                is ContactUsViewModel.ContactStage.OpenConversations,
            content = OpenConversationsSheetContent(
                snackbarHostState,
                onNavigateUp,
                state,
                model,
            ),
        )
    }
}

/**
 * Animated wrapper for contact dialog panels.
 */
@Composable
fun AnimatedContactPanel(
    visible: Boolean = true,
    alternate: Boolean = false,
    content: @Composable (Boolean) -> Unit,
) {
    // No call in this file passes alternate, so all three panels use the default enter and exit
    // transitions.
    val enter = if (alternate) {
        AnimatorAttributes.alternateEnterTransition()
    } else {
        AnimatorAttributes.defaultEnterTransition()
    }
    val exit = if (alternate) {
        AnimatorAttributes.alternateExitTransition()
    } else {
        AnimatorAttributes.defaultExitTransition()
    }

    AnimatedVisibility(visible, enter = enter, exit = exit) {
        // Passing the flag lets a panel's content skip rendering while its exit animation runs
        // after the stage has changed, when casting the stage to the panel's type would fail.
        content(visible)
    }
}

/** Reads the current contact stage from [state]. */
fun currentStage(state: State<ContactUsViewModel.ContactStage>): ContactUsViewModel.ContactStage {
    return state.value
}
