/*
 * Maps the companion-device association status into pairing states for a scan filter.
 * flatMapLatest cancels the inner flow for the previous status whenever a new one arrives, so the
 * output always follows the latest association. No address gives WaitingToPair carrying the
 * filter. Bluetooth off gives BluetoothNotSupported. A paired device is handled according to
 * allowLegacyScan.
 */
package app.pairing

import android.bluetooth.le.ScanFilter
import app.companion.CompanionDeviceManagerState
import app.log.Logger2
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class CompanionDeviceScanner(private val companionDeviceManagerState: CompanionDeviceManagerState, private val legacyPeripheralScanner: PeripheralScanner, private val logger: Logger2, private val allowLegacyScan: Boolean) : PairingScanner {
    interface CompanionDeviceScannerFactory {
        fun create(allowLegacyScan: Boolean): CompanionDeviceScanner
    }


    override fun scanForDevices(scanFilter: ScanFilter) = companionDeviceManagerState.currentAssociation().flatMapLatest {
        when (it) {
            CompanionDeviceManagerState.AssociationStatus.NoAddress -> flowOf(
                PairingScanner.PairingState.WaitingToPair(
                    scanFilter
                )
            )

            CompanionDeviceManagerState.AssociationStatus.BluetoothOff -> flowOf(
                PairingScanner.PairingState.BluetoothNotSupported
            )

            is CompanionDeviceManagerState.AssociationStatus.Paired ->{
                logger.verbose("Companion association found: ${it.device.address} ${it.device.type}")
                // When true, the paired device is not emitted itself; states come only from the
                // legacy scanner, which runs with the same filter.
                if(allowLegacyScan) {
                    logger.verbose("Starting legacy scan")
                    legacyPeripheralScanner.scanForDevices(
                        scanFilter
                    )
                } else {
                    logger.verbose("Skipping legacy scan")
                    // Without a legacy scan, the association alone counts as success.
                    flowOf(
                        PairingScanner.PairingState.Succeeded(
                            it.device
                        )
                    )
                }
            }
        }
    }
}
