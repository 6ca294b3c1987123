package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import theme.Dimens
import localization.R as LocalizationR

/**
 * Label layer of the lock slider: the readable form of the compiled [LockSliderContent] (a class
 * implementing a composable function type, which cannot run as one). It shows the text for
 * [state], and fades and shifts it by [progress] according to the [current] state of the
 * AnimatedContent in [LockStateIcon] that calls it.
 */
@Composable
internal fun LockSliderLabel(progress: Float, width: Dp, colors: LockStateColors, state: LockState, current: LockState) {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Progress 0.25 gives alpha 0.75 when Locked and 0.25 when Unlocked; other states stay at 1.
        val alpha = when (current) {
            LockState.Locked -> 1f - progress
            LockState.Unlocked -> progress
            else -> 1f
        }
        val text = when (state) {
            LockState.Locked -> stringResource(LocalizationR.string.lock_slider_swipe_to_unlock)
            LockState.Unlocked -> stringResource(LocalizationR.string.lock_slider_swipe_to_lock)
            LockState.Locking -> stringResource(LocalizationR.string.lock_slider_locking)
            LockState.LockingFinished -> stringResource(LocalizationR.string.lock_slider_locking_finished)
            LockState.Unlocking -> stringResource(LocalizationR.string.lock_slider_unlocking)
            LockState.UnlockingFinished -> stringResource(LocalizationR.string.lock_slider_unlocking_finished)
            LockState.Connecting -> stringResource(LocalizationR.string.lock_slider_connecting)
            LockState.NeedPermission -> stringResource(LocalizationR.string.lock_slider_grant_bluetooth_permission)
            LockState.BluetoothDisabled -> stringResource(LocalizationR.string.lock_slider_turn_on_bluetooth)
            LockState.CannotConnect -> stringResource(LocalizationR.string.lock_slider_cannot_connect)
            LockState.Retrying -> stringResource(LocalizationR.string.lock_slider_retry)
            LockState.Searching -> stringResource(LocalizationR.string.lock_slider_searching)
            LockState.NeedToPair -> "Tap to pair with your bike"
        }
        // With width 200 and progress 0.5, Locked shifts by 50 and Unlocked by -50.
        val offset = when (current) {
            LockState.Locked -> width * (progress / 2)
            LockState.Unlocked -> -(width * ((1 - progress) / 2))
            else -> width * 0f
        }
        LockText(
            text,
            Modifier.padding(horizontal = Dimens.labelSpacing).offset(x = offset),
            MaterialTheme.typography.bodySmall,
            TextAlign.Center,
            scaleAlpha(alpha, colors.labelColor(state).value),
        )
    }
}
