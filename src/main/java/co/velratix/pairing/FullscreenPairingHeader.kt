package co.velratix.pairing

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable
import app.pairing.ui.HeaderState

/** FullscreenCompanionDevicePairing with its header drawn from a HeaderState (icon, title, subtitle), as PairingScreen passes it. */
@Composable
fun FullscreenCompanionDevicePairing(
    companionDeviceManager: CompanionDeviceManager,
    onSkip: () -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit,
    header: @Composable (HeaderState) -> Unit,
) = FullscreenCompanionDevicePairing(
    companionDeviceManager,
    onSkip,
    onShowConnectivityTroubleshooting = onShowConnectivityTroubleshooting,
    content = { header(HeaderState(it.icon, it.title, it.description)) },
)

