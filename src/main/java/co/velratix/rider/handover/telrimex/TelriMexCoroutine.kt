/*
 * Runs a vehicle claim for a vehicle and ticket and turns the outcome into UI state. It sets
 * loading and a check-in-progress scan status, then calls receiveVehicleUseCase.telriMex. On
 * success it marks the scan SUCCESS and starts waitSubscriptionStart in a separate coroutine. On
 * each failure it clears loading, returns the scan to SCANNING and emits a dialog event through
 * navEvents.
 */
package co.velratix.rider.handover.telrimex

import androidx.lifecycle.viewModelScope
import app.claim.vehicle.VehicleClaimOutcome
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

suspend fun TelriMexViewModel.telriMexCoroutine(
    vehicleId: String,
    ticketId: String,
) {
    prepareClaim()
    isLoading.value = true
    scanStatus.value = TelriMexState.MainSection.ScanStatus.CHECK_IN_PROGRESS
    when (val outcome = receiveVehicleUseCase.telriMex(vehicleId, ticketId)) {
        is VehicleClaimOutcome.Outcome.Success -> {
            // On success isLoading stays true here; only the failure branches clear it.
            scanStatus.value = TelriMexState.MainSection.ScanStatus.SUCCESS
            // The emit is wrapped in a lambda and handed to waitSubscriptionStart instead of being
            // called directly. Each invocation launches telriMexEmitCoroutine on ioDispatcher.
            val telriMexEmitFunSignature: (() -> Unit) =
                {
                    viewModelScope.launch(ioDispatcher) {
                        telriMexEmitCoroutine()
                    }
                }
            // Launched rather than called, so this function returns without waiting for the
            // subscription to start.
            viewModelScope.launch(ioDispatcher) {
                waitSubscriptionStart(telriMexEmitFunSignature)
            }
        }

        is VehicleClaimOutcome.Outcome.Failure -> {
            when (outcome) {
                is VehicleClaimOutcome.Outcome.Failure.MissingData -> {
                    logger.log("TelriMexViewModel NetworkError")
                    isLoading.value = false
                    scanStatus.value = TelriMexState.MainSection.ScanStatus.SCANNING
                    // MissingData is logged as a network error and closes any open dialog.
                    navEvents.emit(TelriMexDialogState.Closed)
                }

                is VehicleClaimOutcome.Outcome.Failure.InvalidVehicle -> {
                    logger.log("TelriMexViewModel Invalid vehicle")
                    isLoading.value = false
                    scanStatus.value = TelriMexState.MainSection.ScanStatus.SCANNING
                    // The wrong-vehicle dialog carries the target vehicle's characteristics as an
                    // immutable list.
                    navEvents.emit(
                        TelriMexDialogState.Dialog.WrongVehicleDialog(
                            outcome.targetVehicleCharacteristics.toImmutableList()
                        )
                    )
                }

                // ServerError is a single object, so this branch matches it by equality rather
                // than by type.
                VehicleClaimOutcome.Outcome.Failure.ServerError -> {
                    logger.log("TelriMexViewModel OtherError")
                    isLoading.value = false
                    scanStatus.value = TelriMexState.MainSection.ScanStatus.SCANNING
                    navEvents.emit(TelriMexDialogState.Idle)
                }
            }
        }
    }
}
