/*
 * Weather outcome: Empty, or Success with current and optional notable weather.
 */
package weather

sealed interface WeatherResult {
    sealed class Result {
        object Empty : Result()
        data class Success(val weather: Weather, val notableFutureWeather: Weather?) : Result()

    }
}
