package co.velratix.rider.pelleBex.service

import android.bluetooth.BluetoothAdapter
import android.companion.CompanionDeviceManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.bridge.VehicleStateHolder
import app.coroutines.AuthZeroAuthClient
import app.lock.LockPelleBexStrategy
import app.pellebex.hmi.HmiBleConnector
import app.permissions.ConnectionState
import app.permissions.LockConnectionConfig
import app.permissions.LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig
import app.permissions.LockConnectionConfig.ConnectionConfig.PeripheralConfig.ILockItConfig
import app.ride.data.Emitter
import app.ui.state.CrashReportFiles
import app.vehicle.PelleBexStrategies
import app.vehicle.VehicleConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import lock.peripheral.LockPeripheral
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/** Job 67: the service follows the vehicle connection and hands its state to the bridge. */
@RunWith(RobolectricTestRunner::class)
class PelleBexServiceTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val logger = CrashReportFiles()

    @Test
    fun serviceWaitsForPairingThenConnectsToTheAssociatedLock() {
        val lock = ILockItConfig("ILOCKIT-1", "key", "seed")
        val config = MutableStateFlow<LockConnectionConfig.ConnectionConfig>(LockConnectionConfig.ConnectionConfig.NoneConfig)
        val emitter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Emitter::class.java)) { _, _, _ -> null } as Emitter
        // Built as AppComponent's assisted factories (ids 22, 23) build them.
        val peripherals = object : LockPeripheral.Factory {
            override fun create(seedEnc: String, lockKeyPassPhrase: String, lockKeyEncoded: String) =
                LockPeripheral(context as android.app.Application, logger, emitter, CoroutineScope(Dispatchers.Unconfined), seedEnc, lockKeyPassPhrase, lockKeyEncoded)
        }
        val strategies = PelleBexStrategies(
            object : LockConnectionConfig { override fun observeConnectionConfig() = config },
            object : LockPelleBexStrategy.Factory {
                override fun create(lockInfo: ILockItConfig) =
                    LockPelleBexStrategy(peripherals, AuthZeroAuthClient(context as android.app.Application), logger, lockInfo)
            },
            object : HmiBleConnector.Factory { override fun create(hmiInfo: HmiConfig) = error("no HMI bike here") },
        )
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val controller = Robolectric.buildService(PelleBexService::class.java)
        val service = controller.get()
        // The app component injects these (PelleBexServiceListener); here they are set the same way.
        service.injected = true
        service.dispatcher = Dispatchers.Unconfined
        service.logger = logger
        service.pelleBexBridge = VehicleStateHolder()
        service.pelleBexFinder = VehicleConnectionManager(context, strategies, logger)
        controller.create()
        val bridge = service.pelleBexBridge

        assertEquals(ConnectionState.NotConnected.MissingVehicleConnectionData, bridge.connectionStateFlow())

        // A lock is configured but no device is associated yet: the service waits for pairing.
        config.value = lock
        ShadowLooper.idleMainLooper()
        val waiting = bridge.connectionStateFlow()
        assertTrue(waiting is ConnectionState.NotConnected.WaitingToPair)
        assertEquals("ILOCKIT-1", (waiting as ConnectionState.NotConnected.WaitingToPair).scanFilter.deviceName)

        // Pairing associates the lock; the service then connects to it.
        shadowOf(context.getSystemService(CompanionDeviceManager::class.java)).addAssociation("00:11:22:33:44:55")
        service.pelleBexFinder.pairingEvents.trySend(Unit)
        repeat(5) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(ConnectionState.NotConnected.Connecting, bridge.connectionStateFlow())
        controller.destroy()
    }
}
