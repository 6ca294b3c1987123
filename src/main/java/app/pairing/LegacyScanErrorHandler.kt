/*
 * Completion handler for the legacy scan flow. It stops the scan callback on normal completion.
 * After an error, it stops the callback only when StartServiceFromScanIntent is off.
 */
package app.pairing

import app.flags2.FeatureFlag
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

suspend fun FlowCollector<*>.handleScanError(error: Throwable?, legacyScanner: LegacyPeripheralScanner, scanCallback: ScanCallbackWrapper) {
    if (error == null) {
        scanCallback.stop()
        return
    }
    val shouldHandleUnknownError = legacyScanner.flagRepository.flowOf(FeatureFlag.StartServiceFromScanIntent).first()
    if (!shouldHandleUnknownError) {
        scanCallback.stop()
    }
}
