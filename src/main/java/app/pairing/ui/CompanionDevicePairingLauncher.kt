package app.pairing.ui

import android.bluetooth.le.ScanFilter
import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import scanning.PairingScanner
import scanning.rememberPairingStateHolder

/*
 * The names the bike home's pairing prompt (app/ixdanor/CompanionPairingPrompt.kt) uses for the
 * companion-device pairing that scanning/PairingScanner.kt runs.
 */

/** A pairing state holder kept across recompositions while [scanFilter] stays. */
@Composable
fun rememberPairingState(scanFilter: ScanFilter): PairingStateHolder = rememberPairingStateHolder(scanFilter)

/**
 * Runs the association while [stateHolder] is Associating. A paired bike goes to
 * [markSuccessfulPairing]; a search that finds no bike opens the connectivity troubleshooting.
 */
@Composable
fun CompanionDevicePairingLauncher(
    stateHolder: PairingStateHolder,
    companionDeviceManager: CompanionDeviceManager,
    scanFilter: ScanFilter,
    markSuccessfulPairing: (BikePairingSuccessResult) -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit,
) = PairingScanner(
    pairingStateHolder = stateHolder,
    companionDeviceManager = companionDeviceManager,
    scanFilter = scanFilter,
    onPairingSuccess = markSuccessfulPairing,
    onResetState = onShowConnectivityTroubleshooting,
)
