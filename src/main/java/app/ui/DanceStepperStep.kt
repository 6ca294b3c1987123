/*
 * Holds one stepper row's icon resource, detail content and placeholder flag.
 */
package app.ui

import androidx.compose.runtime.Composable

data class DanceStepperStep(
    val stepIconResId: Int,
    val stepDetails: @Composable () -> Unit,
    val showPlaceholders: Boolean = false
)
