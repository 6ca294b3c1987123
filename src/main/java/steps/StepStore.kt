package steps

import app.claim.vehicle.TelriMexSteps
import support.OnboardingOrigin

/** Gives the steps of a hand-over, loaded from the server, starting at the first step. */
interface StepStore {
    suspend fun claimSteps(): TelriMexSteps
    suspend fun onboardingSteps(origin: OnboardingOrigin): TelriMexSteps
}
