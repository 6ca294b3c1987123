/*
 * Supplies the lock slider's colours; every method is composable and returns a State of Color, so
 * an implementation may animate a colour and readers recompose when it changes.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/** The colours LockSlider draws with, per lock state where they change with it. */
@Stable
interface LockStateColors {
    @Composable fun trackColor(state: LockState): State<Color>
    @Composable fun thumbColor(state: LockState): State<Color>
    @Composable fun lockedTrailColor(): State<Color>
    @Composable fun lockedHintColor(): State<Color>
    @Composable fun unlockedTrailColor(): State<Color>
    @Composable fun unlockedHintColor(): State<Color>
    @Composable fun bluetoothIconColor(): State<Color>
    @Composable fun bluetoothBackgroundColor(): State<Color>
    /**
     * LockSliderLabel reads this value and scales its alpha by the swipe progress.
     */
    @Composable fun labelColor(state: LockState): State<Color>
}
