package app.pairing

import android.bluetooth.le.ScanFilter
import app.companion.CompanionDeviceManagerState
import app.log.Logger2
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf

class CompanionDeviceScanner(private val companionDeviceManagerState: CompanionDeviceManagerState, private val legacyPeripheralScanner: LegacyPeripheralScanner, private val logger: Logger2, private val allowLegacyScan: Boolean) : PeripheralScanner {
    interface CompanionDeviceScannerFactory {
        fun create(allowLegacyScan: Boolean): CompanionDeviceScanner
    }


    /**
     * flatMapLatest cancels the flow built for the previous association state whenever the
     * association changes, including a running legacy scan.
     */
    override fun scanForDevices(scanFilter: ScanFilter) = companionDeviceManagerState.associationFlow().flatMapLatest {
        when (it) {
            CompanionDeviceManagerState.Association.NotAssociated -> flowOf(
                PeripheralScanner.PairingState.WaitingToPair(
                    scanFilter
                )
            )

            CompanionDeviceManagerState.Association.NotSupported -> flowOf(
                PeripheralScanner.PairingState.BluetoothNotSupported
            )

            // Unavailable is not emitted as a pairing state; the exception reaches the collector
            // of this flow.
            CompanionDeviceManagerState.Association.Unavailable -> throw IllegalStateException("Using Companion Device Finder with no manager available")
            is CompanionDeviceManagerState.Association.Found ->{
                logger.verbose("Companion association found: ${it.device.address} ${it.device.type}")
                if(allowLegacyScan) {
                    logger.verbose("Starting legacy scan")
                    legacyPeripheralScanner.scanForDevices(
                        scanFilter
                    )
                } else {
                    // Without legacy scanning, an existing association is reported as paired at
                    // once and the scan filter goes unused.
                    logger.verbose("Skipping legacy scan")
                    flowOf(
                        PeripheralScanner.PairingState.PairingSucceeded(
                            it.device
                        )
                    )
                }
            }
        }
    }
}
