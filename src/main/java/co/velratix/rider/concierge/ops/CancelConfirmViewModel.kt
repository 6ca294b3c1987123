/*
 * Runs the cancel-repair confirmation screen as a ReduxViewModel, starting from initialState with
 * no booking loaded. On creation it takes a single value from the active-repair flow. A non-null
 * booking replaces the state with that booking, an empty note and Idle submission. A null booking
 * sends a CouldNotLoad effect instead and leaves the state unchanged.
 */
package co.velratix.rider.concierge.ops

import androidx.lifecycle.viewModelScope
import app.api.RepairBookingCancellationReason
import app.flow.ReduxViewModel
import app.log.Logger
import app.repair.ApolloActiveRepairUseCase
import app.repair.ApolloCancelRepairUseCase
import repository.ReasonSource
import repository.RepairRepository
import co.velratix.rider.fragment.CoreRepairBookingFields
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CancelConfirmViewModel(
    private val logger: Logger,
    cancelRepairUseCase: ApolloCancelRepairUseCase,
    activeRepairUseCase: ApolloActiveRepairUseCase,
) : ReduxViewModel<CancelConfirmViewModel.UiState, CancelConfirmViewModel.LoadStatus>(CancelConfirmViewModel.initialState) {

    /**
     * The use case is stored under its ReasonSource type, so only ReasonSource members are
     * reachable through this field.
     */
    internal val reasonSource: ReasonSource = cancelRepairUseCase
    private val repairSource: RepairRepository = activeRepairUseCase

    data class UiState(
        val coreRepairBookingFields: CoreRepairBookingFields?,
        val reason: RepairBookingCancellationReason?,
        val noteText: String,
        val submissionState: SubmissionState,
    )

    enum class SubmissionState {
        Idle,
        Submitting,
        NetworkError,
        ServerError,
    }

    enum class LoadStatus {
        CouldNotLoad,
        Success,
    }

    init {
        viewModelScope.launch {
            // first() suspends until the flow emits once, then stops collecting, so later changes
            // to the active repair do not update this state.
            val repair = repairSource.observeActiveRepair().first()
            if (repair != null) {
                setState {
                    UiState(
                        coreRepairBookingFields = repair,
                        reason = null,
                        noteText = "",
                        submissionState = SubmissionState.Idle,
                    )
                }
            } else {
                // A failed load is reported as a one-off effect rather than a state change, so the
                // state keeps the null booking from initialState.
                postEffect { LoadStatus.CouldNotLoad }
            }
        }
    }

    companion object {
        /**
         * A null coreRepairBookingFields marks a booking that has not loaded; it stays null if the
         * load fails.
         */
        val initialState = UiState(
            coreRepairBookingFields = null,
            reason = null,
            noteText = "",
            submissionState = SubmissionState.Idle,
        )
    }
}
