/*
 * Runs a legacy Bluetooth LE peripheral scan and emits its states into the collector. It reads the
 * ForceCallbackBasedBluetoothScanner flag and starts either the pending-intent scanner or the
 * callback scanner. It then merges resume-state changes and scan events into one trigger flow.
 * Collecting that trigger flow starts the scan callback. Each trigger replaces the previous result
 * flow through flatMapLatest. When the flow completes, handleScanError decides whether to stop the
 * scan. An initial scan state is emitted before any trigger.
 */
package app.pairing

import android.bluetooth.le.ScanFilter
import android.os.Build
import app.flags2.FeatureFlag
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun FlowCollector<Any>.scanForPeripherals(scanFilter: ScanFilter, legacyScanner: LegacyPeripheralScanner, mScanAttemptCount: Ref.IntRef, scanDebounce: xs.f_2, restartCount: Ref.IntRef) {
    val bluetoothScanner = legacyScanner.bluetoothScanner
    val forceCallbackFlow = legacyScanner.flagRepository.flowOf(FeatureFlag.ForceCallbackBasedBluetoothScanner)
    val scanResultConsumer = legacyScanner.bluetoothScanResultConsumer
    // The flag is read once per call, so changing it later does not switch scanners during a
    // running scan.
    val isForcingCallbackBasedBluetoothScanner = forceCallbackFlow.first()
    val pendingIntentCallback = PendingIntentScanCallback(legacyScanner)
    // The pending-intent scanner is used from API 26 unless callback scanning is forced.
    val scanCallback: ScanCallbackWrapper = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !isForcingCallbackBasedBluetoothScanner ->
            bluetoothScanner.pendingIntentScanner.startScan(scanFilter, scanResultConsumer, pendingIntentCallback)
        else -> bluetoothScanner.callbackScanner.startScan(scanFilter, scanResultConsumer)
    }
    legacyScanner.logger.verbose("Starting to scan for peripheral with filter $scanFilter")
    val resumeObserver = legacyScanner.resumeObserver
    val scanTriggers = merge(
        ResumeChangeFlow(
            com.google.android.material.internal.a_2.C(
                com.google.android.material.internal.a_2.B(resumeObserver.resumedState()),
                1
            )
        ),
        ys.b0_2(resumeObserver.resumedState()).flatMapLatest { resumed -> resumedScanFlow(resumed, legacyScanner) },
        com.google.android.material.internal.a_2.i(legacyScanner.scanEvents.channel)
    ).onStart { scanCallback.scanStarted(legacyScanner) }
    // The onStart emission comes before any trigger output, so collectors always see an initial
    // state first.
    emitAll(
        ys.b0_2(scanTriggers)
            .onCompletion { error -> handleScanError(error, legacyScanner, scanCallback) }
            .flatMapLatest { trigger -> scanResultFlow(trigger, legacyScanner, mScanAttemptCount, scanDebounce, restartCount) }
            .onStart { emitInitialScanState() }
    )
}
