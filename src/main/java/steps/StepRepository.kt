package steps

import app.claim.vehicle.TelriMexSteps

/** Keeps the steps of a hand-over once the vehicle is confirmed, so the flow can go on from them. */
interface StepRepository {
    suspend fun store(steps: TelriMexSteps)
}
