/*
 * Lists the states a TelriMex dialog or screen can take: Dialog variants carry what each dialog
 * shows, and the plain objects hold no data; emitDismissed sends Dismissed on navEvents.
 */
package co.velratix.rider.handover.telrimex

import app.claim.vehicle.TelriMexStep
import kotlinx.collections.immutable.ImmutableList

sealed interface TelriMexDialogState {

    sealed interface Dialog : TelriMexDialogState {

        data object None : Dialog

        data class WrongCodeDialog(val message: String) : Dialog

        data class WrongVehicleDialog(val targetVehicleCharacteristics: ImmutableList<String>) : Dialog

        data class ConfirmationDialog(val data: TelriMexStep.ConfirmationDialogData) : Dialog

        /**
         * This variant carries the same data as ConfirmationDialog, so only its type marks a gate
         * confirmation.
         */
        data class GateConfirmationDialog(val data: TelriMexStep.ConfirmationDialogData) : Dialog

    }

    object Idle : TelriMexDialogState

    object Hidden : TelriMexDialogState

    object Closed : TelriMexDialogState

    object Dismissed : TelriMexDialogState
}
