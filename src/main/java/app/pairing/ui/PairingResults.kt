package app.pairing.ui

import android.bluetooth.le.ScanFilter

/** The vehicle was associated through the companion device manager with this scan filter. */
data class BikePairingSuccessResult(val scanFilter: ScanFilter)

/** Why an association attempt ended without a paired vehicle. */
sealed class PairingError {
    /** The system found no device matching the filter (or could not start the search). */
    data class NoDeviceFound(val message: String?) : PairingError()

    /** The rider closed the system's device chooser. */
    object Cancelled : PairingError()
}
