/*
 * Builds the diagnostics view model from real account and vehicle use cases that talk to a stub
 * member API, together with a vehicle state holder and a companion-device state built on
 * Robolectric's system services. It renders the diagnostics screen in a Compose rule and checks
 * the state the model assembled from these sources. The test first waits for the bike's
 * advertising name to appear on screen and then for the account to arrive, because the two loads
 * finish on their own. The link state is set directly on the holder, so the test checks that the
 * model echoes the holder's flow.
 */
package co.velratix.rider.more.lockdiagnostics

import android.bluetooth.BluetoothManager
import android.companion.CompanionDeviceManager
import app.analytics3.VehicleHolder
import app.apollo.usecase.ApolloAccountDataUseCase
import app.apollo.usecase.VehicleUseCase
import app.bridge.VehicleStateHolder
import app.companion.CompanionDeviceManagerState
import app.permissions.ConnectionState
import app.push.PushTokenFetcher
import app.ui.state.CompanionDeviceManagerStateImpl
import co.velratix.rider.more.StubMemberApi
import com.google.firebase.FirebaseApp
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 61 on its screen: lock diagnostics gather the account, the bike's lock data, the link state and the pairing from their sources. */
@RunWith(RobolectricTestRunner::class)
class LockDiagnosticsTest {
    @get:Rule
    val compose = createComposeRule()
    private val api = StubMemberApi()

    @After
    fun close() = api.server.close()

    @Test
    fun diagnosticsShowAccountLockDataConnectionAndPairing() {
        val app = api.app
        // Guarded because initializing the default Firebase app a second time throws.
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        val bridge = VehicleStateHolder()
        val cdm = CompanionDeviceManagerStateImpl(
            { app.getSystemService(CompanionDeviceManager::class.java)!! },
            app.getSystemService(BluetoothManager::class.java)!!, api.logger,
        )
        val model = DebugInformationViewModel(ApolloAccountDataUseCase(api.lazyClient), VehicleUseCase(api.lazyClient), PushTokenFetcher(), bridge, cdm)
        // The connection state is pushed into the holder's flow after the model exists, so the
        // assertion on vehicleConnectionState checks that the model follows that flow.
        bridge.sessionStateFlow.value = ConnectionState.NotConnected.Searching
        compose.setContent { DebugInformationScreen(model) {} }
        // Up to 10 seconds for the lock data to reach the screen; this load is separate from the
        // account load awaited next.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("ILOCKIT-7F3A")).fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(10_000) { model.state.account != null }
        val state = model.state
        assertEquals("Lena", state.account?.firstname)
        assertEquals("ILOCKIT-7F3A", (state.vehicle as VehicleHolder.VehicleState.Bike).specs?.advertisingName)
        assertEquals(ConnectionState.NotConnected.Searching, state.vehicleConnectionState)
        // The test sets up no associated device, and the expected association status is NoAddress.
        assertEquals(CompanionDeviceManagerState.AssociationStatus.NoAddress, state.companionDeviceManagerState)
    }
}
