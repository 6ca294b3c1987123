/*
 * Pairs each weather condition with a drawable id and a string id. Entries share icons and
 * messages, so the enum holds more conditions than distinct looks.
 */
package app.home

import app.resources2.StringResources
import co.velratix.rider.R

/** A weather condition of the home screen: its icon and the line of text shown with it. */
enum class WeatherCondition(val icon: Int, val copy: Int) {
    Thunderstorm(R.drawable.ic_weather_storm, StringResources.home_message_weather_thunderstorm),
    /**
     * Drizzle, Rain and HeavyRain show the same rain icon and differ only in their text.
     */
    Drizzle(R.drawable.ic_weather_rain, StringResources.home_message_weather_drizzle),
    Rain(R.drawable.ic_weather_rain, StringResources.home_message_weather_rain),
    HeavyRain(R.drawable.ic_weather_rain, StringResources.home_message_weather_rain_heavy),
    Snow(R.drawable.ic_weather_snow, StringResources.home_message_weather_snow),
    HeavySnow(R.drawable.ic_weather_snow, StringResources.home_message_weather_snow_heavy),
    /**
     * Sleet takes the snow icon, with a message of its own.
     */
    Sleet(R.drawable.ic_weather_snow, StringResources.home_message_weather_sleet),
    BadVisibility(R.drawable.ic_weather_fog, StringResources.home_message_weather_bad_visibility),
    Winds(R.drawable.ic_weather_wind, StringResources.home_message_weather_winds),
    Tornado(R.drawable.ic_weather_wind, StringResources.home_message_weather_tornado),
    Clear(R.drawable.ic_weather_sun, StringResources.home_message_weather_clear),
    /**
     * FewClouds and ScatteredClouds share both icon and message, as do BrokenClouds and
     * OvercastClouds, so each pair looks the same.
     */
    FewClouds(R.drawable.ic_weather_cloud, StringResources.home_message_weather_clouds),
    ScatteredClouds(R.drawable.ic_weather_cloud, StringResources.home_message_weather_clouds),
    BrokenClouds(R.drawable.ic_weather_cloud, StringResources.home_message_weather_clouds_heavy),
    OvercastClouds(R.drawable.ic_weather_cloud, StringResources.home_message_weather_clouds_heavy),
}
