/*
 * Holds one ride's id, start and end times, distance, average speed and co2, with Gson mapping
 * each same-named JSON field to its property.
 */
package co.velratix.rider.usecase.rides

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class Ride(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "startedAt") val startedAt: ZonedDateTime,
    @SerializedName(value = "endedAt") val endedAt: ZonedDateTime,
    @SerializedName(value = "distance") val distance: Int,
    @SerializedName(value = "averageSpeed") val averageSpeed: Double,
    @SerializedName(value = "co2") val co2: Double
)
