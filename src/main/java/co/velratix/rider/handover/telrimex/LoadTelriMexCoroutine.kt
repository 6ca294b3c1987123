/*
 * Collects the step flow from flowDispatcher and mirrors each response into the view model's
 * state: data replaces the step list in stepsState, while error responses log a marker string and
 * set statusFlow.
 */
package co.velratix.rider.handover.telrimex

import app.claim.vehicle.TelriMexFlowData
import app.claim.vehicle.TelriMexSteps
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.flow.ApiResponse
import network.FetchPolicy

suspend fun TelriMexViewModel.loadTelriMexCoroutine() {
    // collectLatest hands each emission to the when below, and a response that matches no branch
    // leaves both states unchanged.
    flowDispatcher.receiveTelriMexFlow(FetchPolicy.NetworkFirst).collectLatest { telriMexFlowSteps ->
        when {
            telriMexFlowSteps is ApiResponse.ApiResponseWithData<*> -> {
                // This cast throws ClassCastException if data is not TelriMexFlowData.
                val steps = (telriMexFlowSteps.data as TelriMexFlowData).steps
                stepsState.update {
                    // Only the list is replaced here; the current step index is carried over as it
                    // was.
                    TelriMexSteps(stepsState.value.currentStepIndex, steps)
                }
            }

            telriMexFlowSteps is ApiResponse.ErrorResponse.ApplicationErrorResponse ||
                    telriMexFlowSteps == ApiResponse.ErrorResponse.ServerErrorResponse ||
                    telriMexFlowSteps == ApiResponse.ErrorResponse.UnknownErrorResponse -> {
                statusFlow.update {
                    logger.log("TelriMexFlowState.GenericError")
                    TelriMexState.Initial
                }
            }

            // A network error maps to Empty, while the application, server and unknown errors
            // above map to Initial.
            telriMexFlowSteps == ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                statusFlow.update {
                    logger.log("TelriMexFlowState.NetworkError")
                    TelriMexState.Empty
                }
            }
        }
    }
}
