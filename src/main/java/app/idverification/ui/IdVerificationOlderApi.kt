package app.idverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.ButtonState
import co.velratix.rider.home.idverification.ActionContent
import co.velratix.rider.home.idverification.ErrorContent
import co.velratix.rider.home.idverification.VerificationBody
import co.velratix.rider.home.idverification.VerificationFailed
import co.velratix.rider.home.idverification.VerificationFailure
import co.velratix.rider.home.idverification.VerifyPrompt
import co.velratix.rider.home.idverification.VerifyingContent

/*
 * Bridge: the compiled lambdas in app/idverification/ui call the verification screens by an older
 * set of parameter names (onPrimary/onSecondary for the two actions, enabled/modal for whether the
 * rider may skip, status for the button state). Each overload hands them to the function in
 * co/velratix/rider/home/idverification/IdVerificationScreens.kt (same package as the lambdas, so
 * that their explicit imports of those functions still find these when the names don't fit). Primary is the action the screen leads with (retry, skip, verify),
 * secondary the fallback (contact the concierge, skip).
 */

@Composable
internal fun ErrorContent(onPrimary: () -> Unit, onSecondary: () -> Unit) =
    ErrorContent(onRetry = onPrimary, onContactConcierge = onSecondary)

@Composable
internal fun ActionContent(
    modifier: Modifier = Modifier,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
    enabled: Boolean,
) = ActionContent(modifier = modifier, canSkip = enabled, onSkip = onPrimary, onContactConcierge = onSecondary)

@Composable
internal fun VerificationFailed(onPrimary: () -> Unit, onSecondary: () -> Unit, enabled: Boolean) =
    VerificationFailed(onContactConcierge = onSecondary, onSkip = onPrimary, canSkip = enabled)

@Composable
internal fun VerificationFailure(onPrimary: () -> Unit, onSecondary: () -> Unit, enabled: Boolean) =
    VerificationFailure(onContactConcierge = onSecondary, onSkip = onPrimary, canSkip = enabled)

@Composable
internal fun VerificationBody(
    enabled: Boolean,
    status: ButtonState,
    onPrimary: () -> Unit,
    onSecondary: () -> Unit,
) = VerificationBody(canSkip = enabled, buttonState = status, onVerify = onPrimary, onSkip = onSecondary)

@Composable
internal fun VerifyingContent(modifier: Modifier = Modifier, onPrimary: () -> Unit, enabled: Boolean) =
    VerifyingContent(onSkip = onPrimary, canSkip = enabled, modifier = modifier)

@Composable
internal fun VerifyPrompt(
    modifier: Modifier = Modifier,
    onSecondary: () -> Unit,
    onDismiss: () -> Unit,
    modal: Boolean,
) = VerifyPrompt(canSkip = modal, onSkip = onDismiss, onVerify = onSecondary, modifier = modifier)
