/*
 * Bundles the legacy and modern scanner factories into one value that can be passed as a unit.
 */
package co.velratix.rider.bluetooth.scanner

class ScannerFactories(
    val legacyBluetoothScannerFactory: LegacyBluetoothScanner.LegacyScannerFactory,
    val modernBluetoothScannerFactory: ModernBluetoothScanner.ScannerFactory,
)
