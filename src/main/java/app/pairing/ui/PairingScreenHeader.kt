package app.pairing.ui

import android.companion.CompanionDeviceManager
import androidx.compose.runtime.Composable

/** PairingScreen under the parameter names of the hand-over flow's pairing step (TelriMexFlow). */
@Composable
fun PairingScreen(
    onBack: () -> Unit,
    companionDeviceManager: CompanionDeviceManager,
    onSkipAndDismiss: () -> Unit,
    onBluetoothUnavailable: () -> Unit,
) = PairingScreen(
    onNavigateUp = onBack,
    companionDeviceManager = companionDeviceManager,
    onSkip = onSkipAndDismiss,
    onShowConnectivityTroubleshooting = onBluetoothUnavailable,
)
