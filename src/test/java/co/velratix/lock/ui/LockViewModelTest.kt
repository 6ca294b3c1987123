package co.velratix.lock.ui

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.companion.CompanionDeviceManager
import app.apollo.usecase.VehicleUseCase
import app.bridge.VehicleStateHolder
import app.coroutines.AuthZeroAuthClient
import app.lock.LockPelleBexStrategy
import app.lock.ui.LockErrorNotifier
import app.permissions.LockConnectionConfig.ConnectionConfig.PeripheralConfig.ILockItConfig
import app.notification.NotificationHelper
import app.permission.PermissionChecker
import app.permissions.ConnectionState
import app.permissions.VehicleLockProvider.LockStateResult
import app.ride.data.Emitter
import app.ui.state.CompanionDeviceManagerStateImpl
import app.ui.state.FlagSourceImpl
import co.velratix.rider.more.StubMemberApi
import co.velratix.rider.usecase.lock.LockHardwareState
import com.google.firebase.FirebaseApp
import connection.DefaultVehicleController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import lock.peripheral.LockDependencies
import lock.peripheral.LockDeviceStandIn
import lock.peripheral.LockPeripheral
import lock.peripheral.PelleBexHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Job 14: the lock screen's view model shows the lock's state and its slider toggles the lock. */
@RunWith(RobolectricTestRunner::class)
class LockViewModelTest {
    private val api = StubMemberApi()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun close() {
        scope.cancel()
        api.server.close()
    }

    private fun idleUntil(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun sliderUnlocksTheLockedLock() {
        val app = api.app
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val key = ByteArray(16) { (it * 11 + 5).toByte() }
        val standIn = LockDeviceStandIn(byteArrayOf(0x40, 0x41, 0x42, 0x43), key)
        val emitter = StubMemberApi.proxy<Emitter>()
        val peripheral = LockPeripheral(app, api.logger, emitter, scope, "40414243", "pass phrase", LockDeviceStandIn.encodeKey(key, "pass phrase"))
        // The bridge as PelleBexService fills it for a connected lock.
        val bridge = VehicleStateHolder()
        peripheral.reportedLockState.onEach { bridge.lockStateFlow.value = LockStateResult.Available(it) }.launchIn(scope)
        val strategy = LockPelleBexStrategy(
            object : LockPeripheral.Factory { override fun create(seedEnc: String, lockKeyPassPhrase: String, lockKeyEncoded: String) = peripheral },
            AuthZeroAuthClient(app), api.logger, ILockItConfig("ILOCKIT-1", "key", "seed"),
        )
        bridge.lockCommandFlow.value = strategy.createStateSource(peripheral)
        val model = LockViewModel(
            app, api.logger, bridge, VehicleUseCase(api.lazyClient), DefaultVehicleController(scope) {},
            LockDependencies(scope, PelleBexHolder(bridge), StubMemberApi.proxy()), PermissionChecker(app),
            LockErrorNotifier(bridge, NotificationHelper(app, api.logger), FlagSourceImpl(), app),
            CompanionDeviceManagerStateImpl({ app.getSystemService(CompanionDeviceManager::class.java)!! }, app.getSystemService(BluetoothManager::class.java)!!, api.logger),
        )

        peripheral.connect(standIn.device()).enqueue()
        bridge.sessionStateFlow.value = ConnectionState.Connected
        idleUntil { model.state.reportedLockState?.lockHardwareState is LockHardwareState.Locked }
        assertTrue(model.state.reportedLockState?.lockHardwareState is LockHardwareState.Locked)
        assertEquals(ConnectionState.Connected, model.state.vehicleConnectionState)

        model.state.lockControls!!.lockToggler()
        idleUntil { model.state.reportedLockState?.lockHardwareState is LockHardwareState.Unlocked }
        assertTrue(!standIn.locked)
        assertTrue(model.state.reportedLockState?.lockHardwareState is LockHardwareState.Unlocked)
    }
}
