/*
 * Converts each scan outcome into the pairing states it produces. Errors with codes above the
 * threshold are retried with growing waits until the counted errors reach the limit. Lower codes,
 * and errors past the limit, end with PairingFailed. Success emits the device. A timeout restarts
 * the scan after the base delay. A stop restarts it at once and emits nothing.
 */
package app.pairing

import android.bluetooth.le.ScanCallback
import androidx.core.os.bundleOf
import app.pairing.PairingScanner.PairingState
import co.velratix.rider.bluetooth.scanner.ScanOutcome
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlin.jvm.internal.Ref.IntRef

internal class ScanResultFlatMapper(
    private val scanner: PeripheralScanner,
    private val errorCounter: IntRef,
    private val resultChannel: Channel<Int>,
    private val retryFlag: IntRef,
) {
    operator fun invoke(scanOutcome: ScanOutcome): Flow<PairingState> {
        // Each outcome gets its own bump, but all of them share the scanner's channel and counter.
        val retryCounter = RetryCounterBump(resultChannel, retryFlag)
        return when (scanOutcome) {
            is ScanOutcome.BluetoothScanError -> {
                scanner.logger.verbose("Scan Error ${scanOutcome.intErrorCode}")
                val errorCode = scanOutcome.intErrorCode
                // For example, code 5 goes on to the retry checks, while code 3 fails at once.
                if (errorCode > scanner.fatalErrorThreshold) {
                    if (errorCode != ScanCallback.SCAN_FAILED_SCANNING_TOO_FREQUENTLY) {
                        // Scanning too frequently does not count towards the retry limit
                        errorCounter.element++
                    }
                    // The counter starts at 0, so the first four counted errors retry and the
                    // fifth fails. Uncounted too-frequent errors keep retrying while the count
                    // stays below 5.
                    if (errorCounter.element < scanner.maxRetries) {
                        scanner.logger.verbose("Retrying with ${errorCounter.element} errors so far")
                        logError(errorCode, "scan_error_retry")
                        // The wait grows with the error count: after the first counted error it is
                        // 2000 × 2 = 4000 ms.
                        flow {
                            scanRetry(
                                scanner,
                                errorCounter,
                                retryCounter
                            )
                        }
                    } else {
                        scanner.logger.verbose("Not retrying with ${errorCounter.element} errors so far")
                        logError(errorCode, "scan_error_fatal_after_retry")
                        flowOf(PairingState.PairingFailed)
                    }
                } else {
                    logError(errorCode, "scan_error_fatal")
                    flowOf(PairingState.PairingFailed)
                }
            }

            is ScanOutcome.BluetoothScanSuccess -> {
                // A matching device was found
                scanner.logger.verbose("Scan Success ${scanOutcome.bluetoothDevice}")
                // No further retry is sent, so this ends the attempt's output.
                flowOf(PairingState.Succeeded(scanOutcome.bluetoothDevice))
            }

            ScanOutcome.ScanIdle -> {
                // Scan timed out, start again
                scanner.logger.debug("Scan timed out, restarting search...")
                flow {
                    scanRestart(
                        scanner,
                        retryCounter
                    )
                }
            }

            ScanOutcome.ScanStopped -> {
                scanner.logger.verbose("Scan conditions changed")
                // The new count reaches the outer flatMapLatest, which cancels the running attempt
                // and starts another with no delay.
                retryCounter()
                emptyFlow()
            }
        }
    }

    private fun logError(
        errorCode: Int,
        analyticsTag: String
    ) {
        val errorBundle = bundleOf(
            "error_code" to errorCode
        )
        // Sends the outcome tag with the error code in a bundle to the analytics event logger.
        scanner.analytics.eventLogger.logEvent(analyticsTag, errorBundle)
    }
}
