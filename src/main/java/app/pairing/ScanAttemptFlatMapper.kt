/*
 * Each invocation builds a cold flow for one scan attempt. The flow picks a scanner
 * implementation, starts it, and turns results, resume changes and timeouts into pairing states
 * through ScanResultFlatMapper. The counters and the retry channel are held by reference, so every
 * attempt's mapper updates the same shared values.
 */
package app.pairing

import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanSettings
import android.os.Build
import app.flags2.FeatureFlag
import app.pairing.PairingScanner.PairingState
import co.velratix.rider.bluetooth.scanner.ScanOutcome
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlin.jvm.internal.Ref.IntRef

/**
 * IntRef counters let the mappers made per attempt share one mutable count across attempts.
 */
internal class ScanAttemptFlatMapper(
    private val scanner: PeripheralScanner,
    private val scanFilter: ScanFilter,
    private val fatalErrorCounter: IntRef,
    private val retryChannel: Channel<Int>,
    private val retryCounter: IntRef,
) {
    /**
     * One scan attempt: starts a Bluetooth scan (low latency while the app is resumed, low power
     * otherwise) and maps each scan outcome, each resume change and the attempt's timeout to
     * pairing states. The scan stops when a newer attempt replaces this one.
     */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(attempt: Int): Flow<PairingState> = flow {
        scanner.logger.verbose("Scan attempt $attempt with filter $scanFilter")
        emit(PairingState.PairingSearching)
        // The flag is read once per attempt, so a change applies from the next attempt.
        val forceCallbackScanner = scanner.timeProvider.flowOf(FeatureFlag.ForceCallbackBasedBluetoothScanner).first()
        // The pending-intent scanner needs API 26 (O); below that, or when the flag is set, the
        // callback scanner is used.
        val bluetoothScanner: BluetoothScanner =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !forceCallbackScanner) {
                scanner.bluetoothScanner.modernBluetoothScannerFactory.create(scanFilter, scanner.lifecycle, ScanPendingIntentFactory(scanner))
            } else {
                scanner.bluetoothScanner.legacyBluetoothScannerFactory.createScanner(scanFilter, scanner.lifecycle)
            }
        // drop(1) withholds its first emission from ResumeChangeMapper, while the timeout restarts
        // on every resume value through flatMapLatest.
        val resumed = scanner.appResumedObserver.asFlow()
        try {
            bluetoothScanner.startScanning(
                if (scanner.appResumedObserver.isFlag()) ScanSettings.SCAN_MODE_LOW_LATENCY else ScanSettings.SCAN_MODE_LOW_POWER
            )
            // flatMapLatest cancels the mapping of an earlier outcome as soon as a newer one
            // arrives.
            emitAll(
                merge(
                    scanner.scanResultsBridge.events as Flow<ScanOutcome>,
                    ResumeChangeMapper(resumed.drop(1)),
                    resumed.flatMapLatest { TimeoutFlatMapper(scanner)(it) },
                ).flatMapLatest(ScanResultFlatMapper(scanner, fatalErrorCounter, retryChannel, retryCounter)::invoke)
            )
        } finally {
            // Also runs on cancellation, such as a newer attempt replacing this one, so the scan
            // never outlives its flow.
            bluetoothScanner.stopScanning()
        }
    }
}
