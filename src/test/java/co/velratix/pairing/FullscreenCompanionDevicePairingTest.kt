package co.velratix.pairing

import android.app.Activity
import android.app.PendingIntent
import android.bluetooth.le.ScanFilter
import android.content.Intent
import androidx.activity.compose.LocalActivityResultRegistryOwner
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.performClick
import androidx.core.app.ActivityOptionsCompat
import android.companion.CompanionDeviceManager
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.analytics3.VehicleHolder
import app.companion.CompanionDeviceManagerState
import app.lock.LockPelleBexStrategy
import app.pellebex.hmi.HmiBleConnector
import app.permissions.ConnectionState
import app.permissions.LockConnectionConfig
import app.permissions.VehicleLockProvider
import app.vehicle.PelleBexStrategies
import app.vehicle.VehicleConnectionManager
import app.vehicle.VehicleFeaturesUseCase
import co.velratix.rider.R
import co.velratix.rider.more.StubMemberApi.Companion.proxy
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 13, the fullscreen pairing before the bike home: a bike waiting to pair asks to pair it; a chooser the rider dismisses leaves it unpaired and the retry pairs it; once the bike connects the screen hands on. */
@RunWith(RobolectricTestRunner::class)
class FullscreenCompanionDevicePairingTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun aBikeWaitingToPairIsOfferedAndTheScreenEndsWhenItConnects() {
        val app = RuntimeEnvironment.getApplication()
        val vehicle = MutableStateFlow<ConnectionState>(ConnectionState.NotConnected.WaitingToPair(ScanFilter.Builder().setDeviceName("Bike").build()))
        val lock = proxy<VehicleLockProvider> { if (it == "vehicleState") vehicle else null }
        var paired: ScanFilter? = null
        val associations = object : CompanionDeviceManagerState {
            override suspend fun markSuccessfulPairing(filter: ScanFilter) {
                paired = filter
            }
            override fun currentAssociation() = flowOf(CompanionDeviceManagerState.AssociationStatus.NoAddress)
            override suspend fun clearAssociations() {}
            override suspend fun removeAssociationsNotMatching(address: String) {}
        }
        val strategies = PelleBexStrategies(proxy<LockConnectionConfig> { emptyFlow<Any>() }, proxy<LockPelleBexStrategy.Factory>(), proxy<HmiBleConnector.Factory>())
        val connection = VehicleConnectionManager(strategies, proxy()) { error("no scan here") }
        val model = FullscreenCompanionDevicePairingViewModel(proxy(), lock, associations, connection, VehicleFeaturesUseCase(proxy<VehicleHolder>()))
        var handedOn = false
        // Stands in for the system's device chooser: the rider dismisses it or picks the bike.
        var chooserResult = Activity.RESULT_CANCELED
        val chooserOwner = object : ActivityResultRegistryOwner {
            override val activityResultRegistry = object : ActivityResultRegistry() {
                override fun <I, O> onLaunch(requestCode: Int, contract: ActivityResultContract<I, O>, input: I, options: ActivityOptionsCompat?) {
                    dispatchResult(requestCode, chooserResult, null)
                }
            }
        }
        compose.setContent {
            CompositionLocalProvider(LocalActivityResultRegistryOwner provides chooserOwner) {
                FullscreenCompanionDevicePairing(app.getSystemService(CompanionDeviceManager::class.java)!!, { handedOn = true }, model, {})
            }
        }

        compose.onNodeWithText(app.getString(R.string.bike_fullscreen_pairing_title)).assertExists()
        compose.onNodeWithText(app.getString(R.string.bike_fullscreen_pairing_cta)).assertIsEnabled()
        compose.runOnIdle { assertTrue(!handedOn) }

        // The system finds the bike, but the rider dismisses its chooser: nothing is paired and the
        // button offers pairing again. The retry, with the bike picked, pairs it.
        val filter = (vehicle.value as ConnectionState.NotConnected.WaitingToPair).scanFilter
        val system = shadowOf(app.getSystemService(CompanionDeviceManager::class.java))
        val chooser = PendingIntent.getActivity(app, 0, Intent(), PendingIntent.FLAG_IMMUTABLE).intentSender
        compose.onNodeWithText(app.getString(R.string.bike_fullscreen_pairing_cta)).performClick()
        compose.waitUntil(5_000) { system.lastAssociationCallback != null }
        val refused = system.lastAssociationCallback
        compose.runOnIdle { refused.onDeviceFound(chooser) }
        compose.onNodeWithText(app.getString(R.string.bike_fullscreen_pairing_cta)).assertIsEnabled()
        compose.runOnIdle { assertNull(paired) }
        chooserResult = Activity.RESULT_OK
        compose.onNodeWithText(app.getString(R.string.bike_fullscreen_pairing_cta)).performClick()
        compose.waitUntil(5_000) { system.lastAssociationCallback !== refused }
        compose.runOnIdle { system.lastAssociationCallback.onDeviceFound(chooser) }
        compose.waitUntil(5_000) { paired == filter }
        compose.runOnIdle { assertTrue(connection.pairingEvents.tryReceive().isSuccess) }

        vehicle.value = ConnectionState.NotConnected.Connecting
        compose.waitUntil(5_000) { handedOn }
    }
}
