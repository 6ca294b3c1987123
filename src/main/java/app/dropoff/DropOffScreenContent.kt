package app.dropoff

import app.cancellation.dropoff.CheckmarkIcons
import androidx.compose.runtime.Composable

/**
 * Composable lambdas used by the drop-off screen.
 */
object DropOffScreenContent {

    /**
     * This always shows an unchecked checkmark with no completion callback or colour override.
     */
    val dropOffScreenLambda: @Composable () -> Unit = {
        CheckmarkIcons.showCheckmark(isChecked = false, onAnimationComplete = null, preserveColor = null)
    }
}
