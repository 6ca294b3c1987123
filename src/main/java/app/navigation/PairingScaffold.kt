package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

/**
 * Device manager and both callbacks pass through unchanged to PairingScaffoldContent.
 */
class PairingScaffold(
    val deviceManager: CompanionDeviceManager,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // Every leading argument is left null or zero; only the content built from
            // PairingScaffoldContent is supplied.
            Surface(content = PairingScaffoldContent(deviceManager, onConfirm, onCancel))
    }
}
