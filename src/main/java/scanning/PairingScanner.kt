package scanning

import android.app.Activity
import android.bluetooth.le.ScanFilter
import android.companion.AssociationRequest
import android.companion.BluetoothLeDeviceFilter
import android.companion.CompanionDeviceManager
import android.content.IntentSender
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.painter.Painter
import app.pairing.ui.BikePairingSuccessResult
import app.pairing.ui.CompanionDeviceCallback
import app.pairing.ui.PairingError
import app.pairing.ui.PairingStateHolder
import co.velratix.pairing.PairingInfoHeader
import kotlinx.coroutines.suspendCancellableCoroutine

/** What a pairing or permission step shows above its illustration. */
data class RiderPermissionScreenContent(val icon: Painter, val title: String, val description: String)

/** The header as the pairing screens show it by default: icon, title and description in one row. */
val DefaultRiderPermissionScreenContent: @Composable (RiderPermissionScreenContent) -> Unit = { content ->
    PairingInfoHeader(icon = { Icon(content.icon, contentDescription = null) }, title = content.title, description = content.description)
}

/** A holder that starts idle with [scanFilter], kept across recompositions while the filter stays. */
@Composable
fun rememberPairingStateHolder(scanFilter: ScanFilter): PairingStateHolder =
    remember(scanFilter) { PairingStateHolder(PairingStateHolder.PairingState.Idle(scanFilter)) }

/**
 * Runs the companion-device association while [pairingStateHolder] is Associating: the system
 * searches for a device matching the filter and shows its chooser; a chosen device is paired and
 * reported through [onPairingSuccess]. A failed or cancelled attempt is recorded in the holder, and
 * a search that finds nothing calls [onResetState].
 */
@Composable
fun PairingScanner(
    pairingStateHolder: PairingStateHolder,
    companionDeviceManager: CompanionDeviceManager,
    scanFilter: ScanFilter,
    onPairingSuccess: (BikePairingSuccessResult) -> Unit,
    onResetState: () -> Unit,
) {
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            pairingStateHolder.setIdle(scanFilter)
            onPairingSuccess(BikePairingSuccessResult(scanFilter))
        } else {
            pairingStateHolder.onPairingError(PairingError.Cancelled)
        }
    }
    val state = pairingStateHolder.state.value
    LaunchedEffect(state) {
        if (state !is PairingStateHolder.PairingState.Associating) return@LaunchedEffect
        val request = AssociationRequest.Builder()
            .addDeviceFilter(BluetoothLeDeviceFilter.Builder().setScanFilter(state.scanFilter).build())
            .setSingleDevice(true)
            .build()
        val sender = suspendCancellableCoroutine<IntentSender?> { continuation ->
            @Suppress("DEPRECATION")
            companionDeviceManager.associate(request, CompanionDeviceCallback(continuation), null)
        }
        if (sender == null) {
            pairingStateHolder.onPairingError(PairingError.NoDeviceFound(null))
            onResetState()
        } else {
            launcher.launch(IntentSenderRequest.Builder(sender).build())
        }
    }
}
