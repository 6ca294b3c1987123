/*
 * Result of a vehicle claim: Success, or one of three Failure kinds, with the InvalidVehicle kind
 * carrying target characteristic strings.
 */
package app.claim.vehicle

sealed interface VehicleClaimOutcome {
    sealed class Outcome {
        sealed class Failure : Outcome() {
            object ServerError : Failure()
            object MissingData : Failure()
            data class InvalidVehicle(
                val targetVehicleCharacteristics: List<String>
            ) : Failure()
        }

        object Success : Outcome()
    }
}
