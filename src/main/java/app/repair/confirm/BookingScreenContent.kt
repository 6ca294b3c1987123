/*
 * Booking screen body, which renders the estimation state through RepairByRow alone.
 */
package app.repair.confirm

import androidx.compose.runtime.Composable

@Composable
fun BookingScreenContent(state: RepairNowEstimation) {
    RepairByRow(state)
}
