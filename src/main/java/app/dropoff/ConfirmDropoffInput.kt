/*
 * Carries the values needed to confirm a drop-off; only the station id and lock combination may be
 * null.
 */
package app.dropoff

data class ConfirmDropoffInput(
    val stationId: String?,
    val address: String,
    val latitude: Double,
    val longitude: Double,
    val lockCombination: String?,
    val photoUrl: String,
    val checkedDropoffAccessoryKeys: List<String>,
    val dryRun: Boolean
)
