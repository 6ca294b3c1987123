package app.telrimex

import app.claim.vehicle.ReceiveTelriMexFlow
import app.claim.vehicle.TelriMexFlowData
import app.claim.vehicle.TelriMexStep
import app.claim.vehicle.TelriMexSteps
import app.claim.vehicle.VehicleOnboarding
import app.flow.ApiResponse
import app.flow.FetchPolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import steps.StepRepository
import steps.StepStore
import support.OnboardingOrigin

/**
 * The hand-over's steps from the member API: the hub claim's, or the vehicle onboarding's for where
 * it was opened from. Until the server answers with steps, the flow holds one blank step (its blank
 * title tells the screen the steps are not loaded).
 */
class TelriMexStepStore(
    private val receiveTelriMexFlow: ReceiveTelriMexFlow,
    private val vehicleOnboarding: VehicleOnboarding,
) : StepStore, StepRepository {

    /** The steps as they were when the rider confirmed the vehicle. */
    var confirmedSteps: TelriMexSteps? = null
        private set

    override suspend fun claimSteps(): TelriMexSteps =
        receiveTelriMexFlow(FetchPolicy.NetworkFirst).firstSteps()

    override suspend fun onboardingSteps(origin: OnboardingOrigin): TelriMexSteps =
        vehicleOnboarding(FetchPolicy.NetworkFirst, origin).firstSteps()

    override suspend fun store(steps: TelriMexSteps) {
        confirmedSteps = steps
    }

    private suspend fun Flow<ApiResponse<TelriMexFlowData>>.firstSteps(): TelriMexSteps {
        val steps = (first() as? ApiResponse.ApiResponseWithData)?.data?.steps.orEmpty()
        return TelriMexSteps(0, steps.ifEmpty { listOf(notLoaded) })
    }

    private val notLoaded = TelriMexStep(
        "", "", "", null, TelriMexStep.MainSection.Empty, TelriMexStep.Footer.None, 0,
    )
}
