/*
 * Maps weather API responses to UI models: pickWeather chooses one condition and pairs it with the
 * main temperature, and toUiModel copies that pair into a Weather.
 */
package co.velratix.rider.api.usecase.weather;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import weather.Weather;

public final class WeatherMapperKt {

    public static final Weather toUiModel(HourlyWeatherApi.TemperatureAndCondition temperatureAndCondition) {
        ApiWeather.Weather weather = temperatureAndCondition.getCondition();
        // Copies id, main, description and icon from the condition and adds the temperature last.
        return new Weather(weather.getId(), weather.getMain(), weather.getDescription(), weather.getIcon(), temperatureAndCondition.getTemperature());
    }

    /** Prefers the first condition with an id in [200, 700), otherwise the first condition. */
    public static final HourlyWeatherApi.TemperatureAndCondition pickWeather(ApiWeather apiWeather) {
        Iterator iterator = ((Iterable) apiWeather.getWeatherConditions()).iterator();
        Object next;
        while (true) {
            if (!iterator.hasNext()) {
                next = null;
                break;
            }
            next = iterator.next();
            int id = ((ApiWeather.Weather) next).getId();
            // For ids [800, 500] the loop stops at 500; if no id falls in [200, 700), next ends as
            // null.
            if (200 <= id && id < 700) {
                break;
            }
        }
        ApiWeather.Weather weather = (ApiWeather.Weather) next;
        if (weather == null) {
            // Fallback: for ids [800, 801] this gives 800, and an empty list returns null.
            weather = (ApiWeather.Weather) CollectionsKt.firstOrNull(apiWeather.getWeatherConditions());
            if (weather == null) {
                return null;
            }
        }
        return new HourlyWeatherApi.TemperatureAndCondition(weather, apiWeather.getMain().getTemp());
    }

}
