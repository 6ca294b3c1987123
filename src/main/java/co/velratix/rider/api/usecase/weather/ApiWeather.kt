/*
 * Gson mapping of one forecast entry: its "dt" timestamp, a list of condition descriptors and the
 * "main" block of temperature, humidity and pressure readings.
 */
package co.velratix.rider.api.usecase.weather

import com.google.gson.annotations.SerializedName

data class ApiWeather(
    @SerializedName("weather")
    val weatherConditions: List<Weather>,

    @SerializedName("dt")
    val dateTimeTimstamp: Long,

    @SerializedName("main")
    val main: Main
) {

    /**
     * Temperatures arrive in whatever unit system the request named through the units query
     * parameter that HourlyWeatherApi.buildRequest sets.
     */
    data class Main(
        @SerializedName("feels_like")
        val feelsLike: Double,

        @SerializedName("humidity")
        val humidity: Int,

        @SerializedName("pressure")
        val pressure: Int,

        @SerializedName("temp")
        val temp: Double,

        @SerializedName("temp_max")
        val tempMax: Double,

        @SerializedName("temp_min")
        val tempMin: Double

    )

    /**
     * One condition descriptor; id, main, description and icon are kept exactly as the service
     * sends them.
     */
    data class Weather(
        @SerializedName("description")
        val description: String,

        @SerializedName("icon")
        val icon: String,

        @SerializedName("id")
        val id: Int,

        @SerializedName("main")
        val main: String
    )

}
