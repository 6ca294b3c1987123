package weather

import app.repair.location.LatLng
import app.settings.TemperatureUnits

/** The weather at a place for the home screen: now and, when notable, later today. */
interface WeatherUseCase {
    suspend fun fetchAndMapWeather(latLon: LatLng, temperatureUnits: TemperatureUnits): WeatherResult

    sealed class WeatherResult {
        object Failure : WeatherResult()
        data class Success(val current: Weather, val next: Weather?) : WeatherResult()
    }
}
