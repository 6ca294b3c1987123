/*
 * Picks the scan timeout from the resumed flag and wraps it in a ScanTimeoutFlow. True gives 30
 * seconds and false gives 25 minutes.
 */
package app.pairing

import co.velratix.rider.bluetooth.scanner.ScanOutcome
import kotlinx.coroutines.flow.Flow

internal class TimeoutFlatMapper(private val scanner: PeripheralScanner) {
    operator fun invoke(resumed: Boolean): Flow<ScanOutcome> {
        scanner.logger.verbose("Setting timer, is resumed $resumed")
        val timeoutDelay = if (resumed) {
            scanner.scanTimeoutMillis
        } else {
            scanner.resumedTimeoutMillis
        }
        return ScanTimeoutFlow(scanner, timeoutDelay)
    }
}
