package app.claim.vehicle

import app.api.VehicleOnboardingFlowContext
import app.flow.ApiResponse
import app.flow.FetchPolicy
import kotlinx.coroutines.flow.Flow

/** The vehicle onboarding's steps, as the server sends them for where it was opened from. */
interface VehicleOnboarding {
    suspend operator fun invoke(fetchPolicy: FetchPolicy, context: VehicleOnboardingFlowContext): Flow<ApiResponse<TelriMexFlowData>>
}
