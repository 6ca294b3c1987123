/*
 * Composable lambda that shows the feedback input for the station id it receives.
 */
package co.velratix.rider.inactive

import androidx.compose.runtime.Composable
import app.feedback.FeedbackInput

val inactiveHomeLambda: @Composable (String) -> Unit = { stationId ->
    FeedbackInput(stationId = stationId)
}
