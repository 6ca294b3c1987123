package co.velratix.rider.home

import android.Manifest
import android.location.Location
import android.location.LocationManager
import app.resources2.StringResources
import co.velratix.rider.R
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Instant
import java.time.ZoneOffset

/**
 * Job 18, from MainActivity: with location allowed, the bike home shows the hourly weather at the rider's position from
 * the weather stand-in in °C; the rider picks °F in More's temperature units, and the home shows the weather in °F.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class WeatherFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    /** The weather line the home shows once the device reports the rider's position. */
    private fun awaitWeather(prefix: String): String {
        val locations = driver.app.getSystemService(LocationManager::class.java)
        val here = Location(LocationManager.GPS_PROVIDER).apply { latitude = 52.52; longitude = 13.40 }
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(locations).simulateLocation(here.apply { time = System.currentTimeMillis() })
            driver.idle(100)
            driver.shown().firstOrNull { it.startsWith(prefix) }?.let { return it }
        }
        fail("no weather '$prefix...' is shown: ${driver.shown()}")
        throw AssertionError()
    }

    @Test
    fun riderSeesTheWeatherAndChoosesFahrenheit() {
        val app = driver.start()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = driver.launch()
        driver.signIn()

        // The seed's first hour: 14.5 °C; the message tells of the rain that follows later today unless the day ends first.
        val message = activity.getString(
            if (Instant.now().atZone(ZoneOffset.UTC).hour <= 21) StringResources.home_message_weather_rain else StringResources.home_message_weather_clear,
        )
        assertEquals("14.5° $message", awaitWeather("14.5°"))

        driver.click(activity.getString(resources.R.string.more_title))
        driver.click(activity.getString(R.string.more_weather_temperature_units_title))
        driver.click(activity.getString(R.string.more_weather_temperature_units_fahrenheit))
        driver.click(activity.getString(R.string.general_ok))
        driver.click(activity.getString(StringResources.start_title))
        assertEquals("58.1° $message", awaitWeather("58.1°"))
    }
}
