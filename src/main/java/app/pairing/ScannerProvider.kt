/*
 * Chooses a pairing scanner for a scan mode. Both companion-device modes use the factory and
 * differ only in whether a legacy scan follows association. LegacyScan asks the injected provider
 * for a PeripheralScanner.
 */
package app.pairing

import app.permissions.CompanionScanApi

class ScannerProvider(
    private val scannerFactory: CompanionDeviceScanner.CompanionDeviceScannerFactory,
    private val legacyScannerProvider: javax.inject.Provider<PeripheralScanner>
) : ScannerProviderInterface {
    override fun createScanner(scanMode : CompanionScanApi.ScanMode) = when (scanMode) {
        CompanionScanApi.ScanMode.CompanionDeviceManager -> scannerFactory.create(allowLegacyScan = false)
        CompanionScanApi.ScanMode.CompanionDeviceManagerWithScan -> scannerFactory.create(allowLegacyScan = true)
        CompanionScanApi.ScanMode.LegacyScan -> legacyScannerProvider.get()
    }

}
