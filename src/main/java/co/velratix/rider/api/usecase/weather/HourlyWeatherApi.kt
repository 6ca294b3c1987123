/*
 * Fetches an hourly forecast over HTTP and turns it into a weather result. fetchAndMapWeather
 * reads the service URL from app config. buildRequest then adds coordinates, the unit system and
 * an API key from resources. The blocking call runs on the injected dispatcher, and Gson parses
 * the body into ApiHourlyWeather. HourlyWeatherSelector picks the current and notable future
 * weather; its Empty outcome, like any exception other than cancellation, becomes Failure.
 */
package co.velratix.rider.api.usecase.weather

import android.content.res.Resources
import apollo.WeatherConfig
import app.repair.location.LatLng
import app.log.Logger2
import okhttp3.OkHttpClient
import okhttp3.Request
import app.settings.TemperatureUnits
import kotlinx.coroutines.CoroutineDispatcher
import weather.WeatherResult
import weather.WeatherUseCase
import app.config.AppConfigKey
import app.config.AppConfigSource
import com.google.gson.Gson
import kotlinx.coroutines.withContext

class HourlyWeatherApi(private val okHttpClient: OkHttpClient, private val resources: Resources, private val logger: Logger2, private val repository: HourlyWeatherSelector, private val dispatcher: CoroutineDispatcher, private val config: AppConfigSource) : WeatherUseCase  {

    data class TemperatureAndCondition(
        val condition: ApiWeather.Weather,
        val temperature: Double
    )

    fun buildRequest(latLon: LatLng, temperatureUnits: TemperatureUnits, weatherUrl: String): Request {
        /**
         * The when covers both unit systems, so the service returns temperatures already in the
         * caller's units.
         */
        val units = when(temperatureUnits) {
            TemperatureUnits.METRIC -> "metric"

            TemperatureUnits.IMPERIAL -> "imperial"
        }
        /**
         * For example, 52.5, 13.4 and METRIC yield ?lat=52.5&lon=13.4&units=metric&appid= followed
         * by the resource key.
         */
        return Request.Builder()
            .url("$weatherUrl?lat=${latLon.latitude}&lon=${latLon.longitude}&units=$units&appid=${resources.getString(WeatherConfig.weather_api_key)}")
            .build()
    }

    /**
     * Fetches the hourly forecast of [latLon] from the weather service that the WEATHER_API_URL
     * setting names, and picks the weather to show. Any failure (network, HTTP status, body) gives
     * Failure, as does a forecast with nothing to show.
     */
    override suspend fun fetchAndMapWeather(latLon: LatLng, temperatureUnits: TemperatureUnits): WeatherUseCase.WeatherResult {
        val request = buildRequest(latLon, temperatureUnits, config.readValue(AppConfigKey.WEATHER_API_URL))
        val result = try {
            withContext(dispatcher) {
                // execute blocks, hence the dispatcher switch; use closes the response even when
                // the status check or parsing throws.
                okHttpClient.newCall(request).execute().use { response ->
                    check(response.isSuccessful) { "Weather request failed: HTTP ${response.code}" }
                    Gson().fromJson(response.body!!.charStream(), ApiHourlyWeather::class.java)
                }
            }.let { repository.selectCurrentWeather(it) }
        } catch (e: kotlin.coroutines.cancellation.CancellationException) {
            // Cancellation is rethrown so the broader catch below does not turn it into Failure.
            throw e
        } catch (e: Exception) {
            logger.warn(e, "Could not fetch the weather")
            return WeatherUseCase.WeatherResult.Failure
        }
        return when (result) {
            WeatherResult.Result.Empty -> WeatherUseCase.WeatherResult.Failure
            is WeatherResult.Result.Success -> WeatherUseCase.WeatherResult.Success(result.weather, result.notableFutureWeather)
        }
    }
}
