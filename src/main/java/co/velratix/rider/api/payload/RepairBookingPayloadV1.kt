/*
 * Gson-mapped top-level repair booking body with an optional comment and lock combination, its
 * items, and a version string defaulting to "1".
 */
package co.velratix.rider.api.payload

import com.google.gson.annotations.SerializedName

data class RepairBookingPayloadV1(
    @SerializedName("comment") val comment: String?,
    @SerializedName("lockCombination") val lockCombination: String?,
    @SerializedName("items") val items: List<RepairBookingItem>,
    @SerializedName("version") val version: String = "1"
)
