/*
 * Runs a multi-step handover flow screen that forwards every user action to TelriMexViewModel as a
 * TelriMexEvent and renders whichever TelriMexState the view model exposes. TelriMexFlow starts
 * the flow for flowType and collects one-off navigation events. It turns each event into a caller
 * callback, a snackbar or a remembered dialog state, and picks a screen from the current status.
 * TelriMexContent draws the remembered dialog, and its buttons send dismiss, gate and next-step
 * events back. A dialog stays up until the view model emits another Dialog event such as
 * Dialog.None, because DismissDialog only notifies the view model.
 */
package co.velratix.rider.handover.telrimex

import android.companion.CompanionDeviceManager
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import app.torravo.HandoverType
import app.connectionerror.ConnectionErrorContent
import app.connectionerror.showLoadingIndicator
import app.claim.vehicle.TelriMexStep
import app.pairing.ui.PairingScreen
import app.pickup.onboarding.CharacteristicsDialog
import app.dialogs.ShowDismissableDialog
import app.resources2.StringResources
import app.ui.ListMessageDialog
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.unit.dp

@Composable
fun TelriMexFlow(
    flowType: HandoverType,
    viewModel: TelriMexViewModel,
    onNavigateUp: () -> Unit,
    onShowContactUs: () -> Unit,
    companionDeviceManager: CompanionDeviceManager?,
    onSkipPairing: () -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit,
    onDismiss: () -> Unit = {}
) {
    // Keyed on flowType, so Launch is sent once on entry and again only if flowType changes; plain
    // recomposition never resends it.
    LaunchedEffect(flowType) {
        viewModel.onAction(TelriMexEvent.Launch(flowType))
    }

    // Remembered so queued snackbars survive recomposition; the same instance is handed to
    // TelriMexScreen, which is where the collector's messages appear.
    val snackbarHostState = remember { SnackbarHostState() }
    // Holds the dialog TelriMexContent draws, starting at None; the only write is in the event
    // collector below.
    val dialogState = remember {
        mutableStateOf<TelriMexDialogState.Dialog>(TelriMexDialogState.Dialog.None)
    }

    val context = LocalContext.current
    // Resources are read here because the collecting coroutine below cannot read composition
    // locals.
    val resources = context.resources

    val uriHandler = LocalUriHandler.current
    // Keyed on Unit, so a single collector lives as long as this composable. It handles events one
    // at a time, so while showSnackbar suspends until its snackbar is dismissed, later events wait
    // behind it.
    LaunchedEffect(Unit) {
        viewModel.navEventsFlow.collect { event ->
            when {
                // Dismissed leaves the flow through onNavigateUp, while Hidden below calls
                // onDismiss instead.
                event == TelriMexDialogState.Dismissed -> {
                    onNavigateUp()
                }

                // Any Dialog subtype, including None, replaces the dialog currently shown.
                event is TelriMexDialogState.Dialog -> {
                    dialogState.value = event
                }

                // Closed maps to the short network error text.
                event == TelriMexDialogState.Closed -> {
                    snackbarHostState.showSnackbar(resources.getString(StringResources.general_network_error_short))
                }

                // Idle maps to the server error text.
                event == TelriMexDialogState.Idle -> {
                    snackbarHostState.showSnackbar(resources.getString(StringResources.general_server_error))
                }

                event == TelriMexDialogState.Hidden -> {
                    onDismiss()
                }
            }
        }
    }

    // Each callback below forwards one TelriMexEvent.
    val onBack = { viewModel.onAction(TelriMexEvent.PreviousStep) }
    val onNext = { viewModel.onAction(TelriMexEvent.NextStep) }
    // The event is sent before the platform handler opens the URI, so the view model records it
    // before the app may lose focus.
    val onOpenUrl = { it: String ->
        viewModel.onAction(TelriMexEvent.OpenedUrl(it))
        uriHandler.openUri(it)
    }

    val onCodeReceived = { it: String ->
        viewModel.onAction(TelriMexEvent.CodeReceived(it))
    }
    // As with URLs, the event is sent before the caller's contact screen is shown.
    val onOpenContactUs = {
        viewModel.onAction(TelriMexEvent.OpenedContactUs)
        onShowContactUs()
    }
    // StartLoading and ReloadFlow both carry flowType so the view model can restart the same flow.
    val onStartLoading = { viewModel.onAction(TelriMexEvent.StartLoading(flowType)) }
    val onReloadFlow = { viewModel.onAction(TelriMexEvent.ReloadFlow(flowType)) }
    val onChecklistUpdate = { item: String, checked: Boolean ->
        viewModel.onAction(TelriMexEvent.UpdateChecklistItem(item, checked))
    }
    val onDialogData = { it: TelriMexStep.ConfirmationDialogData ->
        viewModel.onAction(TelriMexEvent.DisplayConfirmationDialog(it))
    }
    val onContinueFromChecklist = { viewModel.onAction(TelriMexEvent.ContinueFromChecklist) }
    val onConnectBluetooth = { viewModel.onAction(TelriMexEvent.ConnectBluetooth) }
    val onClearCache = { it: Uri -> viewModel.onAction(TelriMexEvent.ClearCache(it)) }
    val onStartCountDown = { millis: Long, url: String ->
        viewModel.onAction(TelriMexEvent.StartCountDown(millis, url))
    }
    val onOpenGate = { viewModel.onAction(TelriMexEvent.OpenGate) }
    val onExitBranch = { viewModel.onAction(TelriMexEvent.ExitBranch) }

    val onDismissDialog = {
        viewModel.onAction(TelriMexEvent.DismissDialog)
    }

    val onGateClosed = { viewModel.onAction(TelriMexEvent.ProcessGateClosed) }
    val onGateOpened = {
        viewModel.onAction(TelriMexEvent.ProcessGateOpened)
    }


    Column(modifier = Modifier.navigationBarsPadding()) {
        // collectAsState subscribes to statusState, and each new state recomposes this block and
        // swaps the whole screen.
        when (val state = viewModel.statusState.collectAsState().value) {
            is TelriMexState.Content -> {
                app.connectionerror.TelriMexScreen(
                    title = state.title,
                    subtitle = state.subtitle,
                    infoMessage = state.message,
                    background = state.background,
                    mainSection = state.mainSection,
                    actions = state.actions,
                    snackbarHostState = snackbarHostState,
                    onNavigateUp = onBack,
                    onNextStep = onNext,
                    onOpenUrl = onOpenUrl,
                    onContactUs = onOpenContactUs,
                    onCodeScanned = onCodeReceived,
                    onStartLoading = onStartLoading,
                    onChecklistItemChanged = onChecklistUpdate,
                    onContinueFromChecklist = onContinueFromChecklist,
                    onConnectBluetooth = onConnectBluetooth,
                    onClearCache = onClearCache,
                    onStartCountDown = onStartCountDown,
                    onOpenGate = onOpenGate,
                    onExitBranch = onExitBranch,
                    onNextStepConfirmation = onDialogData
                )

            }

            // Initial and Empty both show the connection error screen. Retry sends ReloadFlow,
            // while back calls the caller's onNavigateUp rather than PreviousStep.
            TelriMexState.Initial, TelriMexState.Empty -> {
                ConnectionErrorContent(
                    onNavigateUp = onNavigateUp,
                    onItsNotWorking = onOpenContactUs,
                    onRetry = onReloadFlow
                )
            }

            // Dismissed shows only a loading indicator.
            TelriMexState.Dismissed -> {
                showLoadingIndicator()
            }

            // LoadingState shows pairing only when a CompanionDeviceManager was supplied. Skipping
            // pairing both notifies the caller and advances with NextStep.
            TelriMexState.LoadingState -> {
                if(companionDeviceManager != null) {
                    PairingScreen(
                        onBack = onBack,
                        companionDeviceManager = companionDeviceManager,
                        onSkipAndDismiss = {
                            onSkipPairing()
                            onNext()
                        },
                        onBluetoothUnavailable = onShowConnectivityTroubleshooting,
                    )
                }else{
                    // Without a companion device manager the pairing step is skipped
                    LaunchedEffect(state) {
                        // Keyed on state, so NextStep is sent once each time LoadingState is
                        // entered, not on every recomposition.
                        onNext()
                    }
                }
            }

            else -> {}
        }
    }

    // Reads dialogState.value, so each Dialog event from the collector re-renders this call after
    // the screen content.
    TelriMexContent(
        dialog = dialogState.value,
        onDismissDialog = onDismissDialog,
        onGateClosed = onGateClosed,
        onGateOpened = onGateOpened,
        onNextStep = onNext,
    )
}

/**
 * In every button path below, DismissDialog is sent first and the chosen follow-up event second,
 * so the view model sees them in that order.
 */
@Composable
fun TelriMexContent(
    dialog: TelriMexDialogState.Dialog,
    onDismissDialog: () -> Unit,
    onGateClosed: () -> Unit,
    onGateOpened: () -> Unit,
    onNextStep: () -> Unit,
) {


    when (dialog) {
        // None draws nothing.
        TelriMexDialogState.Dialog.None -> {
            Unit
        }

        is TelriMexDialogState.Dialog.WrongVehicleDialog -> {
            // Shows the expected vehicle's characteristics, and closing it sends DismissDialog.
            CharacteristicsDialog.showCharacteristicsDialog(onDismissDialog, dialog.targetVehicleCharacteristics)
        }

        is TelriMexDialogState.Dialog.WrongCodeDialog -> {
            // Shows the message carried by the event, and closing it sends DismissDialog.
            ShowDismissableDialog(dialog.message, onDismissDialog)
        }

        is TelriMexDialogState.Dialog.ConfirmationDialog -> {
            // The Box fills the screen and pins the dialog to the bottom, above the navigation bar
            // with 4dp side margins.
            Box(
                modifier = Modifier.fillMaxSize().navigationBarsPadding().padding(horizontal = 4.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Primary dismisses and then advances with NextStep; secondary only dismisses, so
                // the flow stays on the current step.
                ListMessageDialog(
                    title = dialog.data.title,
                    message = dialog.data.message,
                    primaryButtonText = dialog.data.primaryCta,
                    secondaryButtonText = dialog.data.secondaryCta,
                    onPrimaryButtonClick = {
                        onDismissDialog()
                        onNextStep()
                    },
                    onSecondaryButtonClick = onDismissDialog,
                )
            }
        }

        is TelriMexDialogState.Dialog.GateConfirmationDialog -> {
            Box(
                modifier = Modifier.fillMaxSize().navigationBarsPadding().padding(horizontal = 4.dp),
                contentAlignment = Alignment.BottomCenter
            ) {
                // Here both buttons report a gate outcome: primary sends ProcessGateOpened and
                // secondary sends ProcessGateClosed, each after DismissDialog.
                ListMessageDialog(
                    title = dialog.data.title,
                    message = dialog.data.message,
                    primaryButtonText = dialog.data.primaryCta,
                    secondaryButtonText = dialog.data.secondaryCta,
                    onPrimaryButtonClick = {
                        onDismissDialog()
                        onGateOpened()
                    },
                    onSecondaryButtonClick = {
                        onDismissDialog()
                        onGateClosed()
                    },
                )
            }
        }

        else -> {}
    }
}
