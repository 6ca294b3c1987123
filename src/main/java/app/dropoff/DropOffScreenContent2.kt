/*
 * Exposes the drop-off bike content as a plain composable. It calls the DropOffBikeContent
 * extension on the caller's ColumnScope and forwards the state and every callback unchanged.
 */
package app.dropoff

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.measurement.DropOffBikeContent

@Composable
fun DropOffScreenContent2(
    scope: ColumnScope,
    state: DropOffUIState,
    onConfirm: () -> Unit,
    onBack: () -> Unit,
    onCodeChanged: (String) -> Unit,
    onOpenAccessories: () -> DropOffPhotoCapture,
    onAccessorySelected: (DropOffPhotoCapture) -> Unit,
    onEvent: (DropOffPhoto) -> Unit,
    onRetry: () -> Unit,
    onSkip: () -> Unit,
    onDone: () -> Unit,
) {
    // DropOffBikeContent needs a ColumnScope receiver, so the scope passed in decides which Column
    // it is laid out in.
    scope.DropOffBikeContent(
        state = state,
        onConfirm = onConfirm,
        onBack = onBack,
        onCodeChanged = onCodeChanged,
        onOpenAccessories = onOpenAccessories,
        onAccessorySelected = onAccessorySelected,
        onEvent = onEvent,
        onRetry = onRetry,
        onSkip = onSkip,
        onDone = onDone,
    )
}
