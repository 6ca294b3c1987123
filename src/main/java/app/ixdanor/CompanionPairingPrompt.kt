/*
 * Shows a pairing-required card whose button starts companion-device association for the given
 * scan filter. It also mounts the launcher that carries the association out. The card and the
 * launcher share one state holder from rememberPairingState: the button writes Associating into
 * it, and the button shows SUBMITTING while that state holds. Outcomes reach the caller through
 * markSuccessfulPairing and onShowConnectivityTroubleshooting, which are handed on to the
 * launcher.
 */
package app.ixdanor

import android.bluetooth.le.ScanFilter
import android.companion.CompanionDeviceManager
import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SpacingMedium
import app.pairing.ui.BikePairingSuccessResult
import app.pairing.ui.CompanionDevicePairingLauncher
import app.pairing.ui.PairingStateHolder.PairingState
import app.pairing.ui.rememberPairingState
import app.resources.R
import app.resources2.StringResources
import app.runtime.stringResource
import app.ui.ButtonState
import app.ui.ButtonWithSubtitle

@Composable
fun pairingPrompt(
    companionDeviceManager: CompanionDeviceManager,
    scanFilter: ScanFilter,
    markSuccessfulPairing: (BikePairingSuccessResult) -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit
) {
    // Below API 26 (Oreo) this throws IllegalStateException, so callers must check the version
    // before composing it.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) error("Companion Pairing unsupported in this sdk version")

    val stateHolder = rememberPairingState(scanFilter)

    messageCard(
        icon = R.drawable.ic_bike_32,
        title = stringResource(StringResources.bike_home_pairing_required_title),
        message = stringResource(StringResources.bike_home_pairing_required_message_no_name),
        actions = {
            Box(modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingMedium)) {
                // Every state other than Associating leaves the button enabled, so a press from
                // any such state starts association again.
                ButtonWithSubtitle(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(StringResources.bike_home_pairing_required_cta),
                    state = when (stateHolder.state.value) {
                        is PairingState.Associating -> ButtonState.SUBMITTING
                        else -> ButtonState.ENABLED
                    },
                    onClick = { stateHolder.state.value = PairingState.Associating(scanFilter) },
                )
            }
        }
    )
    // The launcher is composed next to the card every time, so it sees the state that the button
    // sets.
    CompanionDevicePairingLauncher(
        stateHolder = stateHolder,
        companionDeviceManager = companionDeviceManager,
        scanFilter = scanFilter,
        markSuccessfulPairing = markSuccessfulPairing,
        onShowConnectivityTroubleshooting = onShowConnectivityTroubleshooting
    )
}
