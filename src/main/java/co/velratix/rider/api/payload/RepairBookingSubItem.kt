/*
 * Gson-mapped id and label pair nested inside a repair booking item.
 */
package co.velratix.rider.api.payload

import com.google.gson.annotations.SerializedName

data class RepairBookingSubItem(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String
)
