package steps

import app.claim.vehicle.TelriMexStep

/** Onboards the vehicle confirmed during a vehicle onboarding hand-over. */
interface HandoverFlowRepository {
    suspend fun onboard(section: TelriMexStep.MainSection)
}
