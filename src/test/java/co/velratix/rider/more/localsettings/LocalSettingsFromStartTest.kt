package co.velratix.rider.more.localsettings

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.preferencesDataStoreFile
import app.settings.AppThemeFlow
import app.settings.TemperatureUnits
import app.settings.TemperatureUnitsFlow
import app.settings.ThemeMode
import app.settings.dataStore
import co.velratix.rider.RiderAppDriver
import co.velratix.rider.RiderApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import resources.R
import java.nio.file.Files

/** Job 52: the rider picks the dark theme and Fahrenheit in the More tab; the file the next start reads holds both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RiderApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LocalSettingsFromStartTest {
    private val driver = RiderAppDriver()

    @After
    fun stop() = driver.close()

    @Test
    fun themeAndTemperatureUnitsAreKeptForTheNextStart() {
        val activity = driver.startSignedIn()
        driver.click(activity.getString(R.string.more_title))

        // Each choice applies on tap; OK closes the dialog.
        driver.click(activity.getString(R.string.more_theme))
        driver.click(activity.getString(R.string.more_theme_dark))
        driver.click(activity.getString(R.string.general_ok))
        driver.click(activity.getString(R.string.more_weather_temperature_units_title))
        driver.click(activity.getString(R.string.more_weather_temperature_units_fahrenheit))
        // The dialog's OK shows in full: no format specifier that no argument fills.
        val dialog = driver.awaitShown(activity.getString(R.string.general_ok))
        assertFalse("shown $dialog", dialog.any { "%1\$s" in it })
        driver.click(activity.getString(R.string.general_ok))
        driver.idle(300)
        assertFalse(activity.getString(R.string.more_weather_temperature_units_fahrenheit) in driver.shown())

        // The running app's store takes a value once it is on disk.
        runBlocking { withTimeout(5_000) { TemperatureUnitsFlow(activity.dataStore.data).first { it == TemperatureUnits.IMPERIAL } } }

        // The next start reads the local settings file from disk: a copy of it, read by a data store of its own.
        val copy = Files.createTempDirectory("next-start").resolve("localSettings.preferences_pb")
        Files.copy(activity.preferencesDataStoreFile("localSettings").toPath(), copy)
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        val nextStart = PreferenceDataStoreFactory.create(scope = scope) { copy.toFile() }
        runBlocking {
            assertEquals(ThemeMode.MODE_DARK, AppThemeFlow(nextStart.data).first())
            assertEquals(TemperatureUnits.IMPERIAL, TemperatureUnitsFlow(nextStart.data).first())
        }
        scope.cancel()
    }
}
