/*
 * Handles responses the same way as loadTelriMexCoroutine, but reads the steps from stepStore for
 * the given onboarding flow context and fits the kept step index to the new list.
 */
package co.velratix.rider.handover.telrimex

import app.claim.vehicle.TelriMexFlowData
import app.claim.vehicle.TelriMexSteps
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.api.VehicleOnboardingFlowContext
import app.flow.ApiResponse
import network.FetchPolicy

suspend fun TelriMexViewModel.loadVehicleOnboardingCoroutine(onboardingFlow: VehicleOnboardingFlowContext) {
    // Each emission from getOnboarding goes through the when below, and responses that match no
    // branch change nothing.
    stepStore.getOnboarding(FetchPolicy.NetworkFirst, onboardingFlow).collectLatest { telriMexFlowSteps ->
        when {
            telriMexFlowSteps is ApiResponse.ApiResponseWithData<*> -> {
                val steps = (telriMexFlowSteps.data as TelriMexFlowData).steps
                stepsState.update {
                    // Clamps the index into 0..lastIndex. For example, index 5 with 3 steps gives
                    // 2, and with an empty list lastIndex is -1, so the -1 is raised to 0.
                    TelriMexSteps(stepsState.value.currentStepIndex.coerceAtMost(steps.lastIndex).coerceAtLeast(0), steps)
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

            // Network errors set Empty, while application, server and unknown errors set Initial.
            telriMexFlowSteps == ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                statusFlow.update {
                    logger.log("TelriMexFlowState.NetworkError")
                    TelriMexState.Empty
                }
            }
        }
    }
}
