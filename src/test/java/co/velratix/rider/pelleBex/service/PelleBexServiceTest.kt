/*
 * Builds PelleBexService by hand and drives it through the lock search by changing the connection
 * config. The service gets a VehicleConnectionManager made from PelleBexStrategies and a
 * ScannerProvider, and all of them share one ScanResultFlow with the BluetoothScanResultConsumer.
 * Assigning an ILockItConfig to the config flow makes the service start a BLE scan filtered on the
 * lock's name. The test then sends a ScanResult list to that scan's PendingIntent. The receiver is
 * filled through ComponentApplication.onScanResult, and the state moves from Searching to
 * Connecting with the scan stopped. Every field has to be assigned before controller.create(),
 * because onCreate is where the service starts using them.
 */
package co.velratix.rider.pelleBex.service

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.bluetooth.scan.ScanResultFlow
import app.bluetooth.scan.ScanResultListener
import app.inject.providers.BluetoothScanResultConsumer
import app.pairing.CompanionDeviceScanner
import app.pairing.PairingAnalytics
import app.pairing.PeripheralScanner
import app.pairing.ReceiverContext
import app.pairing.ScannerProvider
import app.ui.state.FlagSourceImpl
import co.velratix.rider.bluetooth.scanner.LegacyBluetoothScanner
import co.velratix.rider.bluetooth.scanner.ModernBluetoothScanner
import co.velratix.rider.bluetooth.scanner.PendingIntentScanResultReceiver
import co.velratix.rider.bluetooth.scanner.ScannerFactories
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.internal.GeneratedComponentManager
import featureflags2.FirebaseFeatureFlagProvider
import featureflags2.FlagRepository
import featureflags2.InternalFeatureFlagProvider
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
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/**
 * Jobs 67 and 76: the service follows the vehicle connection and hands its state to the bridge; a
 * lock is looked for with a scan whose results the system delivers by PendingIntent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelleBexServiceTest.ComponentApplication::class)
class PelleBexServiceTest {
    /** RiderApplication's component in its scan-receiver role (AppComponent.onScanResult). */
    class ComponentApplication : Application(), GeneratedComponentManager<ScanResultListener> {
        /**
         * Assigned by the test before any scan result is sent; reading it earlier throws
         * UninitializedPropertyAccessException.
         */
        lateinit var consumer: BluetoothScanResultConsumer
        /**
         * Each call returns a new listener object, but the consumer is read only when onScanResult
         * runs, so the receiver gets the value the test assigned later.
         */
        override fun generatedComponent(): ScanResultListener = object : ScanResultListener, dagger.hilt.internal.GeneratedComponent {
            override fun onScanResult(receiver: PendingIntentScanResultReceiver) {
                receiver.logger = CrashReportFiles()
                receiver.bluetoothScanResultConsumer = consumer
            }
        }
    }

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val logger = CrashReportFiles()

    @Test
    fun serviceScansForTheLockThenConnectsToTheOneFound() {
        // Only the first argument, the lock's name, is checked later: it must be the device name
        // in the scan filter.
        val lock = ILockItConfig("ILOCKIT-1", "key", "seed")
        // Starts at NoneConfig, so right after create the bridge reports
        // MissingVehicleConnectionData; assigning a lock later is what starts the scan.
        val config = MutableStateFlow<LockConnectionConfig.ConnectionConfig>(LockConnectionConfig.ConnectionConfig.NoneConfig)
        // The handler returns null for every method. That is fine for Unit or object results, but
        // a method with a primitive return type would throw when the null is unboxed.
        val emitter = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Emitter::class.java)) { _, _, _ -> null } as Emitter
        // Built as AppComponent's assisted factories (ids 22, 23) build them.
        val peripherals = object : LockPeripheral.Factory {
            // Each LockPeripheral runs on an Unconfined scope, so its coroutines start on the
            // calling thread and run there until they first suspend.
            override fun create(seedEnc: String, lockKeyPassPhrase: String, lockKeyEncoded: String) =
                LockPeripheral(context as android.app.Application, logger, emitter, CoroutineScope(Dispatchers.Unconfined), seedEnc, lockKeyPassPhrase, lockKeyEncoded)
        }
        // The HMI factory throws, so only the lock path can succeed; an HmiConfig arriving here
        // would fail the test.
        val strategies = PelleBexStrategies(
            object : LockConnectionConfig { override fun observeConnectionConfig() = config },
            object : LockPelleBexStrategy.Factory {
                override fun create(lockInfo: ILockItConfig) =
                    LockPelleBexStrategy(peripherals, AuthZeroAuthClient(context as android.app.Application), logger, lockInfo)
            },
            object : HmiBleConnector.Factory { override fun create(hmiInfo: HmiConfig) = error("no HMI bike here") },
        )
        // With the adapter disabled, getBluetoothLeScanner returns null and there would be no
        // scanner shadow to inspect.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // initializeApp throws if the default app already exists in this process, hence the check.
        // FirebaseAnalytics.getInstance below needs an initialized app.
        if (FirebaseApp.getApps(context).isEmpty()) FirebaseApp.initializeApp(context)
        // The scanners as AppComponent builds them (createScannerProvider, ids 33 to 36).
        val results = ScanResultFlow()
        // The third source reports false for every check.
        val flags = FlagRepository(InternalFeatureFlagProvider(context), FirebaseFeatureFlagProvider(), object : app.analytics3.SuspendingBooleanSource { override suspend fun isEnabled() = false })
        // The lambda hands back the same results flow that the scanners read, so results delivered
        // through the PendingIntent reach the PeripheralScanner.
        val consumer = BluetoothScanResultConsumer(context, flags) { results }
        (context as ComponentApplication).consumer = consumer
        // getSystemService may return null; the !! makes a missing manager fail here rather than
        // later inside the scanner.
        val bluetooth = context.getSystemService(BluetoothManager::class.java)!!
        // Only the modern scanner factory is real; if the legacy path were taken, the proxy would
        // throw and fail the test.
        val factories = ScannerFactories(proxy<LegacyBluetoothScanner.LegacyScannerFactory>(), object : ModernBluetoothScanner.ScannerFactory {
            override fun create(scanFilter: android.bluetooth.le.ScanFilter, errorReporter: app.pairing.BluetoothScanResultConsumer, pendingIntentProvider: app.pairing.ScanPendingIntentFactory) =
                ModernBluetoothScanner(logger, bluetooth, scanFilter, errorReporter, pendingIntentProvider)
        })
        // Only the PeripheralScanner is built from the lambda; the companion-device factory is a
        // failing proxy.
        val scanners = ScannerProvider(proxy<CompanionDeviceScanner.CompanionDeviceScannerFactory>()) {
            PeripheralScanner(context, logger, factories, FlagSourceImpl(), PairingAnalytics(FirebaseAnalytics.getInstance(context)), results, flags, consumer)
        }
        // buildService does not call onCreate, so the fields can be assigned on the instance
        // first.
        val controller = Robolectric.buildService(PelleBexService::class.java)
        val service = controller.get()
        // The app component injects these (PelleBexServiceListener); here they are set the same way.
        service.injected = true
        // Unconfined runs the service's coroutines inline, which keeps the polling below short.
        service.dispatcher = Dispatchers.Unconfined
        service.logger = logger
        service.pelleBexBridge = VehicleStateHolder()
        service.pelleBexFinder = VehicleConnectionManager(strategies, logger, ReceiverContext(context), scanners)
        // onCreate runs only now, after every collaborator above is set.
        controller.create()
        val bridge = service.pelleBexBridge

        // Before any config arrives, the bridge reports missing connection data.
        assertEquals(ConnectionState.NotConnected.MissingVehicleConnectionData, bridge.connectionStateFlow())

        // A lock is configured: the service scans for it, with results to come by PendingIntent.
        config.value = lock
        // Only a scan started on the default adapter's LE scanner shows up in this shadow's
        // activeScans.
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        // Polls at most 50 times, idling the main looper and sleeping 20 ms whenever no scan is
        // active yet: about one second at most.
        repeat(50) { if (scanner.activeScans.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        // single() fails if no scan or more than one scan was started.
        val scan = scanner.activeScans.single()
        assertEquals("ILOCKIT-1", scan.scanFilters().single().deviceName)
        assertEquals(ConnectionState.NotConnected.Searching, bridge.connectionStateFlow())

        // The system finds the lock and delivers it to the PendingIntent; the scan stops and the service connects to it.
        val lockDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        // The four-argument ScanResult constructor is deprecated; the advertising record is null
        // and the RSSI is -60.
        @Suppress("DEPRECATION")
        val found = arrayListOf(ScanResult(lockDevice, null, -60, 0L))
        // The fill-in Intent puts the results under EXTRA_LIST_SCAN_RESULT, the extra under which
        // the platform delivers batched LE results to a scan PendingIntent.
        scan.pendingIntent()!!.send(context, 0, Intent().putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, found))
        // Same bounded polling, until the bridge reports Connecting.
        repeat(50) { if (bridge.connectionStateFlow() != ConnectionState.NotConnected.Connecting) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        assertEquals(ConnectionState.NotConnected.Connecting, bridge.connectionStateFlow())
        // Once a lock has been found, no scan may be left running.
        assertTrue(scanner.activeScans.isEmpty())
        // Destroying the service ends the work it started.
        controller.destroy()
    }

    /**
     * Every call on the returned instance throws, so an interface that this path must not touch
     * fails the test loudly if it is used.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, _, _ -> error("not used on this path") } as T
}
