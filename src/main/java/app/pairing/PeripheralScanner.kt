/*
 * Builds the pairing search as a flow of pairing states driven by a retry channel. The start value
 * and every later count sent on the channel each begin a scan attempt through flatMapLatest.
 * flatMapLatest cancels the attempt still running. Each call creates its own channel and its own
 * error and retry counters, and hands them to ScanAttemptFlatMapper.
 */
package app.pairing

import android.bluetooth.le.ScanFilter
import android.content.Context
import app.bluetooth.scan.ScanResultFlow
import app.inject.providers.BluetoothScanResultConsumer
import app.log.Logger2
import app.notifications.FlagSource
import app.pairing.PairingScanner.PairingState
import co.velratix.rider.bluetooth.scanner.ScannerFactories
import featureflags2.FlagRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref.IntRef

class PeripheralScanner internal constructor(
    internal val context: Context,
    internal val logger: Logger2,
    internal val bluetoothScanner: ScannerFactories,
    internal val appResumedObserver: FlagSource,
    internal val analytics: PairingAnalytics,
    internal val scanResultsBridge: ScanResultFlow,
    internal val timeProvider: FlagRepository,
    internal val lifecycle: BluetoothScanResultConsumer,
) : PairingScanner {

    /**
     * Retries stop once the counted error total reaches this value.
     */
    internal val maxRetries = 5
    /**
     * Base wait before a new attempt; scanRetry multiplies it by the counted errors plus one.
     */
    internal val retryDelayMillis = 2000L
    /**
     * Thirty seconds; TimeoutFlatMapper uses it when the resumed flag is true.
     */
    internal val scanTimeoutMillis = TimeUnit.SECONDS.toMillis(30)
    /**
     * Twenty-five minutes; TimeoutFlatMapper uses it when the resumed flag is false.
     */
    internal val resumedTimeoutMillis = TimeUnit.MINUTES.toMillis(25)
    /**
     * Error codes above this value may be retried; codes at or below it fail at once.
     */
    internal val fatalErrorThreshold = 4

    override fun scanForDevices(scanFilter: ScanFilter): Flow<PairingState> {
        val retryFlagChannel = Channel<Int>()
        val fatalErrorCounter = IntRef()
        val retryCounter = IntRef()

        // Every retry count sent to the channel starts a new scan attempt
        return retryFlagChannel.receiveAsFlow()
            .onStart { emit(retryCounter.element) }
            .flatMapLatest(
                ScanAttemptFlatMapper(
                    this,
                    scanFilter,
                    fatalErrorCounter,
                    retryFlagChannel,
                    retryCounter
                )::invoke
            )
    }
}
