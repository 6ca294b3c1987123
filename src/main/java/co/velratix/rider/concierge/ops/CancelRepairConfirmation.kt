/*
 * Builds the Compose screen for confirming a repair cancellation: a stateless content composable
 * draws the reason choices, a note field, a submit button and an error dialog from a UiState,
 * while an overlay composable connects it to CancelConfirmViewModel. The overlay renders the view
 * model's state flow, and it collects the effect flow through CancelConfirmCollector, so any
 * emitted effect calls onClose. Reason, note and error-dismiss changes go through launchSetState
 * on the view model scope, and submit launches cancelRepair with the booking id.
 * rememberSelectionAction gives each reason button a cached click action that ignores taps on the
 * reason already selected.
 */
package co.velratix.rider.concierge.ops

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.api.RepairBookingCancellationReason
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingXL
import app.help.riderColorsFromLocal
import app.resources2.StringResources
import app.ui.ButtonState
import app.ui.ButtonWithSubtitle
import app.ui.InputField
import app.ui.LockButton
import app.ui.ScaffoldWithTopBarAndColumn
import kotlinx.coroutines.launch

/**
 * Confirmation screen for cancelling a repair.
 *
 * Lets the rider pick a cancellation reason, add a note and submit the
 * cancellation; submission errors are shown in a dialog.
 */
@Composable
fun CancelRepairConfirmContent(
    onBack: () -> Unit,
    uiState: CancelConfirmViewModel.UiState,
    onReasonChange: (RepairBookingCancellationReason) -> Unit,
    onNoteChange: (String) -> Unit,
    onSubmit: (String) -> Unit,
    onErrorDismiss: () -> Unit
) {
    // The title slot holds only a back-arrow icon with no content description, and navigating up
    // calls onBack.
    ScaffoldWithTopBarAndColumn(
        title = {
            Icon(imageVector = Icons.AutoMirrored.Outlined.ArrowBack, contentDescription = null)
        },
        onNavigateUp = onBack,
        horizontalAlignment = Alignment.CenterHorizontally,
        containerColor = MaterialTheme.colorScheme.background,
        modifier = Modifier.padding(horizontal = SpacingMedium),
        content = { _ ->
            Spacer(Modifier.height(SpacingM))
            Text(
                text = stringResource(StringResources.home_active_repair_cancel_title),
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(Modifier.height(SpacingL))
            Text(
                text = stringResource(StringResources.home_active_repair_cancel_message),
                color = riderColorsFromLocal().textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge,
            )
            Spacer(Modifier.height(SpacingXL))
            LockButton(
                selected = uiState.reason == RepairBookingCancellationReason.NEED_BIKE,
                modifier = Modifier.fillMaxWidth(),
                onClick = rememberSelectionAction(uiState.reason, RepairBookingCancellationReason.NEED_BIKE, { onReasonChange(it) }),
                label = { Text(text = "Need Another Bike") }
            )
            Spacer(Modifier.height(SpacingM))
            LockButton(
                selected = uiState.reason == RepairBookingCancellationReason.REPAIR_NOT_NEEDED,
                modifier = Modifier.fillMaxWidth(),
                onClick = rememberSelectionAction(uiState.reason, RepairBookingCancellationReason.REPAIR_NOT_NEEDED, { onReasonChange(it) }),
                label = { Text(text = "Repair Not Needed") }
            )
            Spacer(Modifier.height(SpacingM))
            LockButton(
                selected = uiState.reason == RepairBookingCancellationReason.FIXED_MYSELF,
                modifier = Modifier.fillMaxWidth(),
                onClick = rememberSelectionAction(uiState.reason, RepairBookingCancellationReason.FIXED_MYSELF, { onReasonChange(it) }),
                label = { Text(text = "Fixed Myself") }
            )
            Spacer(Modifier.height(SpacingM))
            InputField(
                value = uiState.noteText,
                onValueChange = { onNoteChange(it) },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(StringResources.home_active_repair_cancel_reason_repair_add_reason)
            )
            Spacer(Modifier.height(SpacingL))
            ButtonWithSubtitle(
                text = stringResource(StringResources.general_submit),
                state = when {
                    // Submitting is checked first, so the button shows the submitting state even
                    // though booking fields are present; otherwise it is enabled only once
                    // coreRepairBookingFields is loaded and disabled while that is null.
                    uiState.submissionState == CancelConfirmViewModel.SubmissionState.Submitting -> ButtonState.SUBMITTING
                    // The click handler repeats the null check: with no booking fields it returns
                    // from the lambda without calling onSubmit, so a submit never goes out without
                    // an id.
                    uiState.coreRepairBookingFields != null -> ButtonState.ENABLED
                    else -> ButtonState.DISABLED
                },
                onClick = {
                    onSubmit(uiState.coreRepairBookingFields?.id ?: return@ButtonWithSubtitle)
                }
            )
            Spacer(Modifier.height(SpacingM))
        }
    )

    // Only the network and server error states map to a message; Idle, Submitting and any other
    // state give null, which shows no dialog.
    val errorMessageRes = when (uiState.submissionState) {
        CancelConfirmViewModel.SubmissionState.NetworkError -> StringResources.general_network_error
        CancelConfirmViewModel.SubmissionState.ServerError -> StringResources.general_server_error
        else -> null
    }
    // The dialog stays up as long as an error state is set; in the overlay, onErrorDismiss resets
    // submissionState to Idle, which makes this branch false and removes it.
    if (errorMessageRes != null) {
        // Tapping outside and pressing OK both call onErrorDismiss, so the two ways of closing
        // behave the same.
        AlertDialog(
            onDismissRequest = onErrorDismiss,
            confirmButton = {
                TextButton(onClick = onErrorDismiss) {
                    Text(text = stringResource(StringResources.general_ok))
                }
            },
            title = { Text(text = stringResource(co.velratix.rider.R.string.general_error)) },
            text = { Text(text = stringResource(errorMessageRes)) }
        )
    }
}

/**
 * Connects the stateless content to the view model; by default viewModel() supplies the instance
 * scoped to the current ViewModelStoreOwner.
 */
@Composable
fun CancelRepairConfirmOverlay(
    viewModel: CancelConfirmViewModel = viewModel(),
    onClose: () -> Unit
) {
    // collectAsState recomposes the screen each time the view model publishes a new UiState.
    val uiState by viewModel.stateFlow.collectAsState()
    // Keyed on Unit, the effect starts once when the overlay enters composition and is cancelled
    // when it leaves; a later onClose is not picked up, because the collector keeps the one from
    // the first composition.
    LaunchedEffect(Unit) {
        // The collector ignores the emitted value, so every effect closes the overlay.
        viewModel.effectFlow.collect(CancelConfirmCollector(onClose))
    }
    CancelRepairConfirmContent(
        onBack = onClose,
        uiState = uiState,
        onReasonChange = { reason ->
            viewModel.launchSetState(viewModel.viewModelScope) { it.copy(reason = reason) }
        },
        onNoteChange = { note ->
            viewModel.launchSetState(viewModel.viewModelScope) { it.copy(noteText = note) }
        },
        onSubmit = { repairId ->
            viewModel.viewModelScope.launch {
                // Launched in viewModelScope rather than a composition scope, so the cancel
                // request keeps running if the overlay leaves composition.
                viewModel.cancelRepair(repairId)
            }
        },
        onErrorDismiss = {
            viewModel.launchSetState(viewModel.viewModelScope) { it.copy(submissionState = CancelConfirmViewModel.SubmissionState.Idle) }
        }
    )
}

/**
 * Remembered against all three arguments, so a new click action is built whenever the selection,
 * the item or onSelect changes.
 */
@Composable
fun rememberSelectionAction(
    currentlySelected: RepairBookingCancellationReason?,
    forThisItem: RepairBookingCancellationReason,
    onSelect: (RepairBookingCancellationReason) -> Unit
) = remember(currentlySelected, forThisItem, onSelect) {
    {
        // Example: with FIXED_MYSELF selected, tapping "Fixed Myself" does nothing, while tapping
        // "Need Another Bike" calls onSelect(NEED_BIKE); a null selection matches no reason, so
        // any tap selects.
        if (currentlySelected != forThisItem) {
            onSelect(forThisItem)
        }
    }
}
