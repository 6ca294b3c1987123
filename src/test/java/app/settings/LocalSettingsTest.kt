/*
 * Checks that settings kept in the app's preferences DataStore are written by the Set…Suspend edit
 * blocks and read back by the matching flows, falling back to defaults when a value is missing or
 * unknown. All tests use the one store taken from the application context, so a test that needs an
 * empty store clears it first.
 */
package app.settings

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalSettingsTest {
    private val store = ApplicationProvider.getApplicationContext<Context>().dataStore

    /**
     * Each Set…Suspend value arrives as a plain T and is cast to an edit block; the unchecked cast
     * assumes every value passed here is such a block. runBlocking makes the edit finish before
     * the helper returns.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> edit(block: T) = runBlocking { store.edit(block as suspend (MutablePreferences) -> Unit) }

    @Test
    fun themeAndUnitsAreKeptAndReadBack() = runBlocking {
        // Both edits have completed before the flows are read, so each first() sees the written
        // value.
        edit(SetThemeSuspend(ThemeMode.MODE_DARK, null))
        edit(SetTemperatureUnitsSuspend(TemperatureUnits.IMPERIAL, null))
        assertEquals(ThemeMode.MODE_DARK, AppThemeFlow(store.data).first())
        assertEquals(TemperatureUnits.IMPERIAL, TemperatureUnitsFlow(store.data).first())
    }

    @Test
    fun missingOrUnknownValuesFallBackToDefaults() = runBlocking {
        // Clearing first keeps earlier edits in the shared store from deciding the defaults.
        store.edit { it.clear() }
        assertEquals(ThemeMode.MODE_SYSTEM_DEFAULT, AppThemeFlow(store.data).first())
        assertEquals(TemperatureUnits.METRIC, TemperatureUnitsFlow(store.data).first())
        // A stored string that names no theme, here "sepia" under the appTheme key, yields the
        // system default rather than an error.
        store.edit { it[stringPreferencesKey("appTheme")] = "sepia" }
        assertEquals(ThemeMode.MODE_SYSTEM_DEFAULT, AppThemeFlow(store.data).first())
    }

    @Test
    fun onboardingSetsTrackEachDelivery() = runBlocking {
        store.edit { it.clear() }
        // Pending flags are kept per delivery id: completing d1 clears only d1, while d2 stays
        // pending.
        edit(SetPendingVehicleOnboardingSuspend("d1", null))
        edit(SetPendingVehicleOnboardingSuspend("d2", null))
        edit(SetVehicleOnboardingCompletedSuspend("d1", null))
        assertEquals(false, PendingOnboardingFlow(store.data, "d1").first())
        assertEquals(true, PendingOnboardingFlow(store.data, "d2").first())
        edit(SetPreferredDropoffStationSuspend("s1", null))
        assertEquals("s1", PreferredStationFlow(store.data).first())
        // Setting null removes the preferred station, so the flow then reads null.
        edit(SetPreferredDropoffStationSuspend(null, null))
        assertEquals(null, PreferredStationFlow(store.data).first())
    }
}
