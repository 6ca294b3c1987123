/*
 * Tests SelectPreferredDropoffStationViewModel with a member API client to a StubServer, feature
 * flags and AppSettingsStore. The logger and the AuthService are proxies that do nothing.
 * pumpUntil idles the main looper and polls until the model shows loaded stations, and later until
 * the save's effect has arrived. Finally a new AppSettingsStore confirms that the chosen station
 * is stored.
 */
package co.velratix.rider.concierge.stations

import co.velratix.rider.concierge.memberApiClient
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.analytics3.SuspendingBooleanSource
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.DropoffSelectionUseCase
import app.auth5.AuthService
import app.concierge.stations.SelectionSaved
import app.log.Logger2
import app.settings.AppSettingsStore
import com.google.firebase.FirebaseApp
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.lang.reflect.Proxy

/** Job 46, choosing the preferred drop-off station: the screen's view model lists the drop-off stations of the member API stand-in and stores the chosen one. */
@RunWith(RobolectricTestRunner::class)
class SelectPreferredDropoffStationTest {
    private val server = StubServer(0)
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun close() = server.close()

    /**
     * Every call on the proxy returns null. That is fine for Unit and object returns, but a method
     * with a primitive return type throws NullPointerException on unboxing.
     */
    private fun <T> proxy(type: Class<T>): T = type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, _, _ -> null })

    private fun viewModel(): SelectPreferredDropoffStationViewModel {
        // initializeApp for the default app throws when that app already exists, so it runs only
        // if none exists yet.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val logger = proxy(Logger2::class.java)
        val client = memberApiClient(server)
        val flags = FlagRepository(InternalFeatureFlagProvider(app), FirebaseFeatureFlagProvider(), object : SuspendingBooleanSource {
            override suspend fun isEnabled() = false
        })
        // The use case and the model each get their own AppSettingsStore, and the final check
        // reads through a third one. So the station has to be stored where any new instance reads
        // it.
        return SelectPreferredDropoffStationViewModel(
            DropoffSelectionUseCase(client, logger, flags, AppSettingsStore(app)), AppSettingsStore(app),
            proxy(AuthService::class.java), ApolloAccountDataUseCase(client),
        )
    }

    /**
     * At most 200 rounds of idling the main looper, reading, then sleeping 25 ms, which is about 5
     * s in all. It returns the first non-null read, or null when time runs out, and the assertion
     * then fails on null.
     */
    private fun <T> pumpUntil(read: () -> T?): T? {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(25)
        }
        return null
    }

    @Test
    fun theDropOffStationsAreListedAndTheChosenOneIsStored() {
        val model = viewModel()
        val loaded = pumpUntil { model.state as? DropoffStationState.Loaded }
        assertEquals(listOf("station-kreuzberg", "station-wedding"), loaded?.stations?.map { it.id })

        var effect: SelectStationEffect? = null
        // The collector is launched before the save so that it does not miss the effect. It runs
        // on the main thread, and pumpUntil idles the main looper so it can resume.
        model.viewModelScope.launch { effect = model.effectFlow.first() }
        model.savePreferredStation("station-wedding")
        assertEquals(SelectionSaved, pumpUntil { effect })
        assertEquals("station-wedding", runBlocking { AppSettingsStore(app).preferredStationFlow.first() })
    }
}
