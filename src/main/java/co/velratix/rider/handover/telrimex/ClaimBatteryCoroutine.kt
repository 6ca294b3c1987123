/*
 * Stores the scanned code as pending, marks the scan a success, then advances the flow.
 */
package co.velratix.rider.handover.telrimex

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun TelriMexViewModel.claimBattery(code: String) {
    isLoading.value = true
    pendingCode.update { code }
    scanStatus.update { TelriMexState.MainSection.ScanStatus.SUCCESS }
    // The loading indicator stays on for these two seconds before advancing.
    delay(2.seconds)
    isLoading.value = false
    advance()
}
