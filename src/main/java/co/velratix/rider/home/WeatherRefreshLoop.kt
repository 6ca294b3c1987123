/*
 * Keeps the weather field of the home state current. Each tick of a ten-minute timeout flow
 * switches to the temperature-units setting, and each units value leads to a location lookup and a
 * weather fetch. SetWeatherState then writes the result into the state. A missing location yields
 * null, while a failed fetch or an unknown condition code yields HomeWeatherState.Unavailable.
 */
package co.velratix.rider.home

import app.analytics3.LocationState
import app.repair.location.LatLng
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.settings.TemperatureUnits
import app.rides.RideUtils
import weather.WeatherUseCase

internal class WeatherRefreshLoop(private val viewModel: BikeHomeViewModel) {

    // Every ten minutes, re-read the temperature units and refresh the weather for the current location.
    suspend operator fun invoke() = viewModel.collectAndSetState(
        RideUtils.createTimeoutFlow(TimeUnit.MINUTES.toMillis(10))
            .flatMapLatest {
                // flatMapLatest cancels the previous units collection on every tick.
                // distinctUntilChanged only filters within one collection, so the first units
                // value after each tick is always fetched, even if it equals the previous one.
                viewModel.localSettings.temperatureUnits
                    .distinctUntilChanged()
                    .map { temperatureUnits -> fetchWeatherForLocation(temperatureUnits) }
            },
        SetWeatherState,
    )

    // Null when no location is available.
    private suspend fun fetchWeatherForLocation(temperatureUnits: TemperatureUnits): HomeWeatherState? =
        when (val location = viewModel.locationSource.getCurrentPosition()) {
            // This is an object compared by equality, so no location data is read here and the
            // state becomes null.
            LocationState.LocationStateBase.Unavailable ->
                null

            is LocationState.LocationStateBase.Available ->
                when (val weather = viewModel.weatherUseCase.fetchAndMapWeather(
                    LatLng(location.location.latitude, location.location.longitude),
                    temperatureUnits
                )) {
                    WeatherUseCase.WeatherResult.Failure ->
                        HomeWeatherState.Unavailable.INSTANCE

                    is WeatherUseCase.WeatherResult.Success -> {
                        // A code missing from weatherConditionsByCode takes the else branch, which
                        // logs the code and reports Unavailable.
                        val condition = weatherConditionsByCode[weather.current.code]
                        if (condition != null) {
                            // An upcoming code that is not in the map gives null here, so the text
                            // falls back to the current condition's copy.
                            val nextCondition = weather.next?.let { weatherConditionsByCode[it.code] }
                            // The text follows the upcoming condition when there is one, the icon the current one.
                            HomeWeatherState.Available(
                                weather.current.temperature,
                                nextCondition?.copy ?: condition.copy,
                                condition.icon,
                            )
                        } else {
                            viewModel.logger.info("Could not find weather for code " + weather.current.code)
                            HomeWeatherState.Unavailable.INSTANCE
                        }
                    }
                }
        }

    /**
     * Writes the value as it arrives, so a null from a missing location replaces any earlier
     * weather with null.
     */
    private object SetWeatherState : (BikeHomeViewModel.BikeHomeState, HomeWeatherState?) -> BikeHomeViewModel.BikeHomeState {
        override fun invoke(
            state: BikeHomeViewModel.BikeHomeState,
            weatherCondition: HomeWeatherState?,
        ) = state.copy(weather = weatherCondition)
    }
}
