package app.pairing

import app.permissions.CompanionScanApi

/**
 * Gives the scanner that finds the vehicle the way its connection config discovers it
 * ([ScannerProvider]); the vehicle connection looks for the bike with it before connecting.
 */
fun interface ScannerProviderInterface {
    fun createScanner(scanMode: CompanionScanApi.ScanMode): PairingScanner
}
