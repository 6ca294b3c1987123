package app.navigation

import android.companion.CompanionDeviceManager
import co.velratix.pairing.FullscreenCompanionDevicePairing
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class PairingScaffoldContent(
    val deviceManager: CompanionDeviceManager,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // Built inside out: h_2.e on e_2.a_2.c, then l_2.Z, then l_2.T.
            val modifier = Modifier.fillMaxSize().navigationBarsPadding().statusBarsPadding()
            // onConfirm goes second and onCancel fourth; the third and sixth slots stay null.
            FullscreenCompanionDevicePairing(
                deviceManager,
                onConfirm,
                onShowConnectivityTroubleshooting = onCancel,
                modifier = modifier,
            )
    }
}
