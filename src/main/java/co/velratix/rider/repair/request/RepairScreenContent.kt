/*
 * Chooses the repair request screen body from RepairScreenState. A failed template load shows a
 * JawScreen with the failure title, message and optional contact button. Loading shows a full
 * loading screen centred in a Box, and Loaded starts ScreenEventEffect and composes
 * RepairRequestForm with the view model and callbacks. The banner and button composables cast the
 * state to LoadingTemplateFailed again, so they hold only inside that branch.
 */
package co.velratix.rider.repair.request

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.h_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import co.velratix.rider.Route
import common.Navigator
import components.LoadingScreen
import design.JawScreen
import events.ScreenEvent
import icons.R

@Composable
fun RepairScreenContent(
    state: RepairScreenState,
    screenEvent: MutableState<ScreenEvent>,
    route: Route.Repair.Request,
    repairViewState: RepairViewState,
    viewModel: RepairViewModel,
    contactUsAction: Navigator,
    onClose: () -> Unit,
    onSelectLocation: () -> Unit,
    onDismiss: () -> Unit,
    onSelectAppointment: () -> Unit,
    onAddSymptom: () -> Unit,
    onSubmitted: () -> Unit) {
    // Loading and Loaded are matched as single instances. Every state not listed renders nothing.
    when(state) {
        is RepairScreenState.LoadingTemplateFailed -> JawScreen(
            navigationImage = R.drawable.ic_repair_medium,
            jawTitle = { RepairBannerTitleContent(state) },
            jawContent = { RepairBannerSubtitleContent(state) },
            jawButtons = { ContactUsButtonContent(state, contactUsAction, onDismiss) },
            close = onClose)
        RepairScreenState.Loading -> Box(
            modifier = h_2.e(Modifier),
            contentAlignment = Alignment.Center) {
            // LoadingScreen gets onClose, so the screen can be closed while loading.
            LoadingScreen(onClose)
        }
        RepairScreenState.Loaded -> {
            // When repairViewState.event changes, Compose cancels the running effect and starts a
            // new ScreenEventEffect built from the current state and screenEvent.
            LaunchedEffect(repairViewState.event, ScreenEventEffect(repairViewState, screenEvent))
            // The form is composed alongside the effect, in the same Loaded branch.
            RepairRequestForm(
                repairViewState, viewModel, route, contactUsAction, onSelectLocation, onDismiss,
                onSelectAppointment, onAddSymptom, onClose, onSubmitted)
        }
        else -> {}
    }
}
