/*
 * Shows the last pre-claim loading stage, animating the bar one point up to the section's end
 * percentage (89 to 90 for an end of 90), then after one second launches the exit flow on the I/O
 * dispatcher.
 */
package app.torravo

import androidx.lifecycle.viewModelScope
import app.claim.vehicle.TelriMexStep
import co.velratix.rider.handover.telrimex.TelriMexExitFlow
import co.velratix.rider.handover.telrimex.TelriMexViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sr.x_2

suspend fun TelriMexViewModel.preTelriMexDelay(loadingContent: TelriMexStep.MainSection.LoadingContent) {
    vehicleDetails.value = LoadingProgress(
        message = x_2.Z0(loadingContent.messages),
        startPercentage = loadingContent.endPercentage - 1,
        endPercentage = loadingContent.endPercentage,
        animationDuration = 1000,
    )
    delay(1000L)
    viewModelScope.launch(ioDispatcher) {
        TelriMexExitFlow()
    }
}
