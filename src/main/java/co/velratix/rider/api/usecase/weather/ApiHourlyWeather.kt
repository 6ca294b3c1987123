/*
 * Gson mapping of a forecast response whose "list" holds per-time weather entries.
 */
package co.velratix.rider.api.usecase.weather

import com.google.gson.annotations.SerializedName

data class ApiHourlyWeather(
    @SerializedName("list") val list: List<ApiWeather>
)
