package steps

import app.claim.vehicle.TelriMexStep

/** Claims the vehicle confirmed at a hub, and marks the vehicle onboarding done. */
interface ClaimRepository {
    suspend fun claim(section: TelriMexStep.MainSection)
    suspend fun completeOnboarding()
}
