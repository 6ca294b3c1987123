/*
 * Draws the action buttons for a TelriMex step from a TelriMexState.Actions value. TelriMexActions
 * picks a layout by the kind of actions. The URL and two-button layouts both break down into calls
 * to SingleButtonActions. That function draws one button, filled or outlined by isPrimary, and
 * turns the slider state into that button's state. selectOnClick binds each click to one of the
 * callbacks, which are passed down unchanged from the top. Nothing here keeps state, so every
 * recomposition redraws purely from the actions value it is given.
 */
package co.velratix.rider.handover.telrimex

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.claim.vehicle.TelriMexStep
import app.help.SpacingS
import app.ui.ButtonState
import app.ui.ButtonWithSubtitle
import app.ui.OutlinedButtonSpaced
import app.ui.SliderState
import app.ui.SubmitButtonState
import androidx.compose.foundation.layout.Spacer
import theme.appColors

/**
 * Entry point. It sends the actions value to one of three layouts and forwards every callback
 * untouched. The Box fills the width and aligns its content to the top start.
 */
@Composable
fun TelriMexActions(
    actions: TelriMexState.Actions,
    onNextStep: () -> Unit,
    onNextStepConfirmation: (TelriMexStep.ConfirmationDialogData) -> Unit,
    onContinueFromChecklist: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onSubmitCode: () -> Unit,
    onContactUs: () -> Unit,
    onConnectBluetooth: () -> Unit,
    onOpenGate: () -> Unit,
    onExitBranch: () -> Unit,
    modifier: Modifier = Modifier,
) = Box(modifier = modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
    // Only ExternalUrl, SingleButton and TwoButtons draw anything. Any other Actions value leaves
    // the Box empty, so no button is shown.
    when (actions) {
        is TelriMexState.Actions.ExternalUrl -> ExternalUrlActions(
            urlOpened = actions.urlOpened,
            backToUrl = actions.backToUrl,
            continueButton = actions.continueButton,
            openUrl = actions.openUrl,
            onNextStep = onNextStep,
            onOpenUrl = onOpenUrl,
            onNextStepConfirmation = onNextStepConfirmation,
            onContinueFromChecklist = onContinueFromChecklist,
            onSubmitCode = onSubmitCode,
            onContactUs = onContactUs,
            onConnectBluetooth = onConnectBluetooth,
            onOpenGate = onOpenGate,
            onExitBranch = onExitBranch,
        )

        is TelriMexState.Actions.SingleButton -> SingleButtonActions(
            actionProperties = actions.actionProperties,
            onSubmitCode = onSubmitCode,
            onContactUs = onContactUs,
            onNextStep = onNextStep,
            onNextStepConfirmation = onNextStepConfirmation,
            onContinueFromChecklist = onContinueFromChecklist,
            onOpenUrl = onOpenUrl,
            onConnectBluetooth = onConnectBluetooth,
            onOpenGate = onOpenGate,
            onExitBranch = onExitBranch,
        )

        is TelriMexState.Actions.TwoButtons -> TwoButtonsActions(
            primaryActionProperties = actions.primaryActionProperties,
            secondaryActionProperties = actions.secondaryActionProperties,
            onNextStep = onNextStep,
            onNextStepConfirmation = onNextStepConfirmation,
            onContinueFromChecklist = onContinueFromChecklist,
            onOpenUrl = onOpenUrl,
            onSubmitCode = onSubmitCode,
            onContactUs = onContactUs,
            onConnectBluetooth = onConnectBluetooth,
            onOpenGate = onOpenGate,
            onExitBranch = onExitBranch,
        )

        else -> Unit
    }
}

/**
 * Stacks two buttons top to bottom with a small gap between them.
 */
@Composable
fun TwoButtonsActions(
    primaryActionProperties: TelriMexState.Actions.ActionProperties,
    secondaryActionProperties: TelriMexState.Actions.ActionProperties,
    onNextStep: () -> Unit,
    onNextStepConfirmation: (TelriMexStep.ConfirmationDialogData) -> Unit,
    onContinueFromChecklist: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onSubmitCode: () -> Unit,
    onContactUs: () -> Unit,
    onConnectBluetooth: () -> Unit,
    onOpenGate: () -> Unit,
    onExitBranch: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first slot draws primaryActionProperties, but the button's style still comes from
        // that value's own isPrimary flag. A value with isPrimary false shows as an outlined
        // button here too.
        SingleButtonActions(
            actionProperties = primaryActionProperties,
            onSubmitCode = onSubmitCode,
            onContactUs = onContactUs,
            onNextStep = onNextStep,
            onNextStepConfirmation = onNextStepConfirmation,
            onContinueFromChecklist = onContinueFromChecklist,
            onOpenUrl = onOpenUrl,
            onConnectBluetooth = onConnectBluetooth,
            onOpenGate = onOpenGate,
            onExitBranch = onExitBranch,
        )
        // The SpacingS gap only appears between the two buttons, never after the second one.
        Spacer(Modifier.height(SpacingS))
        // The second slot uses the same callbacks as the first, so each button's action depends
        // only on its own actionType.
        SingleButtonActions(
            actionProperties = secondaryActionProperties,
            onSubmitCode = onSubmitCode,
            onContactUs = onContactUs,
            onNextStep = onNextStep,
            onNextStepConfirmation = onNextStepConfirmation,
            onContinueFromChecklist = onContinueFromChecklist,
            onOpenUrl = onOpenUrl,
            onConnectBluetooth = onConnectBluetooth,
            onOpenGate = onOpenGate,
            onExitBranch = onExitBranch,
        )
    }

}

/**
 * Switches between a single "open URL" button and a continue/back pair, depending on whether the
 * URL has already been opened.
 */
@Composable
fun ExternalUrlActions(
    urlOpened: Boolean,
    backToUrl: TelriMexState.Actions.ActionProperties,
    continueButton: TelriMexState.Actions.ActionProperties,
    openUrl: TelriMexState.Actions.ActionProperties,
    onNextStep: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onNextStepConfirmation: (TelriMexStep.ConfirmationDialogData) -> Unit,
    onContinueFromChecklist: () -> Unit,
    onSubmitCode: () -> Unit,
    onContactUs: () -> Unit,
    onConnectBluetooth: () -> Unit,
    onOpenGate: () -> Unit,
    onExitBranch: () -> Unit,
) {
    // If urlOpened is false, only openUrl is drawn. If it is true, continueButton comes first and
    // backToUrl second.
    if (urlOpened) {
        // Only this path passes a full-width modifier to the Column. The plain TwoButtons path
        // uses the default Modifier.
        TwoButtonsActions(
            primaryActionProperties = continueButton,
            secondaryActionProperties = backToUrl,
            onNextStep = onNextStep,
            onNextStepConfirmation = onNextStepConfirmation,
            onContinueFromChecklist = onContinueFromChecklist,
            onContactUs = onContactUs,
            onOpenUrl = onOpenUrl,
            onSubmitCode = onSubmitCode,
            onConnectBluetooth = onConnectBluetooth,
            onOpenGate = onOpenGate,
            onExitBranch = onExitBranch,
            modifier = Modifier.fillMaxWidth()
        )
    } else {
        // Before the URL is opened, continueButton and backToUrl are not drawn at all.
        SingleButtonActions(
            actionProperties = openUrl,
            onSubmitCode = onSubmitCode,
            onContactUs = onContactUs,
            onNextStep = onNextStep,
            onNextStepConfirmation = onNextStepConfirmation,
            onContinueFromChecklist = onContinueFromChecklist,
            onOpenUrl = onOpenUrl,
            onConnectBluetooth = onConnectBluetooth,
            onOpenGate = onOpenGate,
            onExitBranch = onExitBranch,
        )
    }
}

/**
 * Draws one button. isPrimary chooses ButtonWithSubtitle, which can show a countdown subtitle, or
 * OutlinedButtonSpaced, which has no subtitle.
 */
@Composable
fun SingleButtonActions(
    actionProperties: TelriMexState.Actions.ActionProperties,
    onSubmitCode: () -> Unit,
    onContactUs: () -> Unit,
    onNextStep: () -> Unit,
    onNextStepConfirmation: (TelriMexStep.ConfirmationDialogData) -> Unit,
    onContinueFromChecklist: () -> Unit,
    onOpenUrl: (String) -> Unit,
    onConnectBluetooth: () -> Unit,
    onOpenGate: () -> Unit,
    onExitBranch: () -> Unit,
) {
    // Building this lambda does not read confirmationDialog. It is read only when the lambda is
    // called. selectOnClick returns onConfirm only when hasConfirmation is true, and that is the
    // same check as confirmationDialog != null.
    val onConfirm = { onNextStepConfirmation(actionProperties.confirmationDialog!!) }
    if (actionProperties.isPrimary) {
        val text = actionProperties.text
        // With no countDown the subtitle is null. Otherwise it shows the countdown's secondsLeft.
        val subtitle = actionProperties.countDown?.secondsLeft
        // The handler is chosen on each recomposition from the current actionType and from whether
        // a confirmation dialog exists.
        val onClick = actionProperties.actionType.selectOnClick(
            onOpenUrl = onOpenUrl,
            onContactUs = onContactUs,
            onSubmitCode = onSubmitCode,
            onNextStep = onNextStep,
            onConfirm = onConfirm,
            onConnectBluetooth = onConnectBluetooth,
            onContinueFromChecklist = onContinueFromChecklist,
            onOpenGate = onOpenGate,
            onExitBranch = onExitBranch,
            hasConfirmation = actionProperties.confirmationDialog != null
        )
        // Every SliderState has its own ButtonState, so the primary button can show the COUNTDOWN
        // state.
        val buttonState = when (actionProperties.state) {
            SliderState.ENABLED -> ButtonState.ENABLED
            SliderState.DISABLED -> ButtonState.DISABLED
            // A loading slider appears as a submitting button.
            SliderState.LOADING -> ButtonState.SUBMITTING
            SliderState.COUNTDOWN -> ButtonState.COUNTDOWN
        }
        // The primary button always fills the width. Text, subtitle and state come from the values
        // worked out above.
        ButtonWithSubtitle(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            subtitle = subtitle,
            state = buttonState,
            onClick = onClick
        )
    } else {
        // The secondary branch ignores countDown, so an outlined button never shows seconds left.
        val text = actionProperties.text
        // Click handling is chosen the same way as in the primary branch, so the same action type
        // does the same thing in either style.
        val onClick = actionProperties.actionType.selectOnClick(
            onOpenUrl = onOpenUrl,
            onContactUs = onContactUs,
            onSubmitCode = onSubmitCode,
            onNextStep = onNextStep,
            onConfirm = onConfirm,
            onConnectBluetooth = onConnectBluetooth,
            onContinueFromChecklist = onContinueFromChecklist,
            onOpenGate = onOpenGate,
            onExitBranch = onExitBranch,
            hasConfirmation = actionProperties.confirmationDialog != null
        )
        // SubmitButtonState has no countdown value, so this mapping joins COUNTDOWN with ENABLED.
        val buttonState = when (actionProperties.state) {
            SliderState.ENABLED -> SubmitButtonState.ENABLED
            SliderState.DISABLED -> SubmitButtonState.DISABLED
            SliderState.LOADING -> SubmitButtonState.SUBMITTING
            // During a countdown, an outlined button stays clickable while a primary button with
            // the same state shows COUNTDOWN.
            SliderState.COUNTDOWN -> SubmitButtonState.ENABLED
        }
        // The border colour comes from the theme's buttonOutline entry, not from the action
        // properties.
        OutlinedButtonSpaced(
            text = text,
            borderColor = appColors().buttonOutline,
            state = buttonState,
            onClick = onClick
        )
    }

}

// Picks the click handler for an action type; a next step with a confirmation dialog asks for confirmation first.
fun TelriMexState.Actions.ActionProperties.ActionType.selectOnClick(
    onOpenUrl: (String) -> Unit,
    onContactUs: () -> Unit,
    onSubmitCode: () -> Unit,
    onNextStep: () -> Unit,
    onConfirm: () -> Unit,
    onConnectBluetooth: () -> Unit,
    onContinueFromChecklist: () -> Unit,
    onOpenGate: () -> Unit,
    onExitBranch: () -> Unit,
    hasConfirmation: Boolean,
): () -> Unit = when (this) {
    // This when has no else branch, so a new ActionType will not compile until it gets a case
    // here.
    TelriMexState.Actions.ActionProperties.ActionType.ContactUs -> onContactUs
    is TelriMexState.Actions.ActionProperties.ActionType.NextStep -> {
        // For example, a NextStep with a confirmationDialog returns onConfirm, which passes the
        // dialog data to onNextStepConfirmation. Without a dialog, the click calls onNextStep
        // directly.
        if (hasConfirmation) onConfirm
        else onNextStep
    }

    is TelriMexState.Actions.ActionProperties.ActionType.SubmitCode -> onSubmitCode
    // Bluetooth, ContinueFromChecklist, OpenGate and ExitBranch each return their callback as is,
    // with no confirmation check.
    TelriMexState.Actions.ActionProperties.ActionType.Bluetooth -> onConnectBluetooth
    is TelriMexState.Actions.ActionProperties.ActionType.OpenUrl -> OpenUrlAction(onOpenUrl, this)
    TelriMexState.Actions.ActionProperties.ActionType.ContinueFromChecklist ->
        onContinueFromChecklist

    TelriMexState.Actions.ActionProperties.ActionType.OpenGate -> onOpenGate
    // ExitBranch does not look at hasConfirmation, so a confirmation dialog on it is never shown
    // from here.
    TelriMexState.Actions.ActionProperties.ActionType.ExitBranch -> onExitBranch
}
