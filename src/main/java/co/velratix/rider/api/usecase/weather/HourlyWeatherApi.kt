package co.velratix.rider.api.usecase.weather

import android.content.res.Resources
import apollo.WeatherConfig
import app.repair.location.LatLng
import app.log.Logger2
import lt.OkHttpClient
import lt.Request
import app.settings.TemperatureUnits
import vs.CoroutineDispatcher
import weather.WeatherResult

class HourlyWeatherApi(private val okHttpClient: OkHttpClient, private val resources: Resources, private val logger: Logger2, private val repository: HourlyWeatherSelector, private val dispatcher: CoroutineDispatcher) : WeatherResult  {

    private data class TemperatureAndCondition(
        val condition: ApiWeather.Weather,
        val temperature: Double
    )

    /**
     * This only builds the GET request and never sends it. The API key is read from resources on
     * every call.
     */
    fun buildRequest(latLon: LatLng, temperatureUnits: TemperatureUnits): Request {
        /**
         * The when is used as a value over the enum, so it must be exhaustive. A new
         * TemperatureUnits constant will not compile until it is mapped here.
         */
        val units = when(temperatureUnits) {
            TemperatureUnits.METRIC -> "metric"

            TemperatureUnits.IMPERIAL -> "imperial"
        }
        /**
         * The units value sets the temperature scale, Celsius for "metric" and Fahrenheit for
         * "imperial".
         */
        return Request.Builder()
            .url("https://pro.openweathermap.org/data/2.5/forecast/hourly?lat=${latLon.lat}&lon=${latLon.lon}&units=$units&appid=${resources.getString(WeatherConfig.weather_api_key)}")
            .build()
    }
}
