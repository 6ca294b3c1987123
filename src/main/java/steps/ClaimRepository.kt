package steps

import app.claim.vehicle.TelriMexStep

/** Claims the vehicle confirmed at a hub, and marks the vehicle onboarding done. */
interface ClaimRepository {
    suspend fun claim(section: TelriMexStep.MainSection)
    suspend fun completeOnboarding()

    /** The rider's vehicle delivery the hand-over is for, from the cache first (the checklist and onboarding read its id). */
    suspend fun fetchCacheFirst(): kotlinx.coroutines.flow.Flow<app.flow.ApiResponse<app.domain.DeliveryDetails>>
}
