package claimflow

/** The vehicle being handed over, by the id the hand-over stores. */
data class HandoverVehicle(val id: String)
