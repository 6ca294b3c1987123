/*
 * Calls PendingIntentScanResultReceiver.onReceive directly with intents shaped like the system's
 * scan-result PendingIntent delivery. The fields that are normally injected are set by hand, among
 * them a BluetoothScanResultConsumer whose flags report only StartServiceFromScanIntent as on and
 * whose lazy scan flow is the test's own ScanResultFlow. A collector on Dispatchers.Unconfined
 * copies the flow's events into a thread-safe list, and awaitOutcomes polls that list. One result,
 * then two failures, are delivered; only the success and the internal error may reach the list, in
 * that order.
 */
package co.velratix.rider.bluetooth.scanner

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.bluetooth.scan.ScanResultFlow
import app.flags2.FeatureFlag
import app.flags2.FeatureFlags
import app.inject.providers.BluetoothScanResultConsumer
import app.ui.state.CrashReportFiles
import co.velratix.rider.pelleBex.service.PelleBexService
import dagger.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

/** Job 76: scan results the system delivers by PendingIntent reach the scan flow and start the bike service; a failed scan is passed on as an error. */
@RunWith(RobolectricTestRunner::class)
class PendingIntentScanResultReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * The explicit class targets the receiver, and the action string matches the one the scan
     * PendingIntent uses.
     */
    private fun scanIntent() = Intent("co.velratix.rider.PERIPHERAL_SCAN_RESULT_FOUND").setClass(app, PendingIntentScanResultReceiver::class.java)

    @Test
    fun aDeliveredScanResultReachesTheScanFlowAndStartsTheBikeService() {
        val results = ScanResultFlow()
        // CopyOnWriteArrayList, because the collector may append from another thread while the
        // test reads the list.
        val outcomes = CopyOnWriteArrayList<Any>()
        // Unconfined runs the collector at once on the calling thread up to its first suspension,
        // so it is subscribed before the first onReceive.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { results.events.collect { outcomes += it } }
        val receiver = PendingIntentScanResultReceiver()
        // The app component fills these through ScanResultListener.onScanResult; here they are set the same way.
        receiver.injected = true
        receiver.logger = CrashReportFiles()
        // The flags flow emits true for StartServiceFromScanIntent and false for any other flag;
        // the Lazy hands back the same results instance each time.
        receiver.bluetoothScanResultConsumer = BluetoothScanResultConsumer(
            app,
            object : FeatureFlags { override fun flowOf(flag: FeatureFlag): Flow<Boolean> = flowOf(flag == FeatureFlag.StartServiceFromScanIntent) },
            Lazy { results },
        )
        // getRemoteDevice accepts only a MAC address in upper-case colon-separated form.
        val bike = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
        // Deprecated constructor taking device, scan record, RSSI and timestamp in nanoseconds: no
        // scan record and an RSSI of -60.
        @Suppress("DEPRECATION")
        val found = ScanResult(bike, null, -60, 0L)

        // The results travel under EXTRA_LIST_SCAN_RESULT, as in the system's PendingIntent
        // delivery.
        receiver.onReceive(app, scanIntent().putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, arrayListOf(found)))
        awaitOutcomes(outcomes, 1)
        assertEquals(ScanOutcome.BluetoothScanSuccess(bike), outcomes[0])
        // nextStartedService takes the oldest intent from the shadow's queue of started services.
        assertEquals(PelleBexService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // A scan already running is only logged; any other failure reaches the scan flow as an error.
        receiver.onReceive(app, scanIntent().putExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, ScanCallback.SCAN_FAILED_ALREADY_STARTED))
        // Waiting for a count of 2 finishes only once this error arrives; if ALREADY_STARTED had
        // reached the flow, it would sit at index 1 and the final assertion would fail.
        receiver.onReceive(app, scanIntent().putExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, ScanCallback.SCAN_FAILED_INTERNAL_ERROR))
        awaitOutcomes(outcomes, 2)
        // The collector is cancelled before comparing, and toList takes a snapshot, so a late
        // event cannot change what is asserted.
        scope.cancel()
        assertEquals(listOf(ScanOutcome.BluetoothScanSuccess(bike), ScanOutcome.BluetoothScanError(ScanCallback.SCAN_FAILED_INTERNAL_ERROR)), outcomes.toList())
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about 5 seconds, and returns quietly on timeout,
     * leaving the assertion that follows to fail on the list as found.
     */
    private fun awaitOutcomes(outcomes: List<Any>, count: Int) {
        repeat(250) { if (outcomes.size >= count) return; Thread.sleep(20) }
    }
}
