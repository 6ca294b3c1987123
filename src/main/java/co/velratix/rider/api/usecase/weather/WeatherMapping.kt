package co.velratix.rider.api.usecase.weather

/** The mappings of WeatherMapperKt in the extension form the selector calls them in. */
internal fun ApiWeather.pickWeather(): HourlyWeatherApi.TemperatureAndCondition? = WeatherMapperKt.pickWeather(this)

internal fun HourlyWeatherApi.TemperatureAndCondition.toUiModel(): weather.Weather = WeatherMapperKt.toUiModel(this)
