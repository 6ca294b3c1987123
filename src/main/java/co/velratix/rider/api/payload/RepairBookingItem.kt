/*
 * Gson-mapped repair booking entry: an id and label with its sub-items, plus a comment and image
 * list that may be null.
 */
package co.velratix.rider.api.payload

import com.google.gson.annotations.SerializedName

data class RepairBookingItem(
    @SerializedName("id") val id: String,
    @SerializedName("label") val label: String,
    @SerializedName("items") val items: List<RepairBookingSubItem>,
    @SerializedName("comment") val comment: String?,
    @SerializedName("images") val images: List<String>?
)
