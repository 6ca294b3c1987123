/*
 * Opens the parking gate for the current step, waits, and then asks the UI to show a gate
 * confirmation dialog built from that step's data.
 */
package co.velratix.rider.handover.telrimex

import app.claim.vehicle.TelriMexStep
import kotlinx.coroutines.delay

suspend fun TelriMexViewModel.openGateCoroutine() {
    isLoading.value = true
    val stepsData = stepsState.value
    // Expects currentStepIndex to be a valid index into stepsList.
    val stepActions = stepsData.stepsList[stepsData.currentStepIndex].actions
    if (stepActions is TelriMexStep.StepActions.OpenGateActions) {
        val gateCta = stepActions.cta
        openParkingGateUseCase.openParkingGate(gateCta.gateAccessKey)
        // The loading flag is cleared only after this fixed 3000 ms pause that follows the open
        // request.
        delay(3000)
        isLoading.value = false
        val confirmation = gateCta.confirmToOpen
        navEvents.emit(
            TelriMexDialogState.Dialog.GateConfirmationDialog(
                TelriMexStep.ConfirmationDialogData(
                    title = confirmation.title,
                    message = confirmation.message,
                    primaryCta = confirmation.primaryCta,
                    secondaryCta = confirmation.secondaryCta
                )
            )
        )
    }

}
