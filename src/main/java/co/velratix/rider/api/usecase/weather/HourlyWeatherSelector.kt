/*
 * Chooses which hourly forecast entry to show as the current weather and, when that entry has no
 * notable conditions, a later same-day entry to flag. An entry counts as notable when any of its
 * condition ids lies in 200..699.
 */
package co.velratix.rider.api.usecase.weather

import java.time.Instant
import java.time.temporal.ChronoUnit
import app.log.Logger2
import weather.WeatherResult

class HourlyWeatherSelector(
    private val logger: Logger2
) {

    fun selectCurrentWeather(
        weather: ApiHourlyWeather,
    ): WeatherResult.Result {
        // Only the first two entries are checked here. If one is notable it is shown, and no
        // future weather is reported.
        val pickNextClearWeather = weather.list
            .take(2)
            .firstOrNull { it.weatherConditions.any { w -> w.id in 200..699 } }
            ?.pickWeather()
        if (pickNextClearWeather != null) {
            return WeatherResult.Result.Success(weather = pickNextClearWeather.toUiModel(), notableFutureWeather = null)
        }
        val awaitClearWeather = weather.list.take(2)
            .firstOrNull()
            ?.pickWeather()
        // This is null when the list is empty or when pickWeather yields nothing for the first
        // entry.
        if (awaitClearWeather == null) {
            logger.info("No usable weather objects")
            return WeatherResult.Result.Empty
        }
        val weatherModel = awaitClearWeather.toUiModel()
        val nextClearWeather = weather.list
            .drop(2)
            .takeWhile {
                // Scanning starts at the third entry and stops at the first entry whose UTC day
                // differs from today's, because Instant truncation works in UTC.
                Instant
                    .ofEpochSecond(it.dateTimeTimstamp)
                    .truncatedTo(ChronoUnit.DAYS) ==
                    Instant
                        .now()
                        .truncatedTo(ChronoUnit.DAYS)
            }
            .firstOrNull { it.weatherConditions.any { w -> w.id in 200..699 } }
            ?.pickWeather()
            ?.toUiModel()
        return WeatherResult.Result.Success(weather = weatherModel, notableFutureWeather = nextClearWeather)
    }
}
