/*
 * Inner content of the pairing screen: unless skipping, it builds a modifier chain and shows
 * FullscreenCompanionDevicePairing with the device manager, the confirm and cancel callbacks and
 * that modifier, leaving the remaining optional parameters null.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import co.velratix.pairing.FullscreenCompanionDevicePairing
import com.google.firebase.perf.util.l_2
import u1.i_2

class PairingScaffoldContent(
    val deviceManager: CompanionDeviceManager,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.y()
        } else {
            val modifier = l_2.T(
                l_2.Z(
                    androidx.compose.foundation.layout.h_2.e(
                        androidx.compose.ui.e_2.a_2.c
                    )
                )
            )
            // onConfirm goes in the second position and onCancel in the fourth with null between
            // them, so swapping them would wire confirm and cancel to the wrong actions.
            FullscreenCompanionDevicePairing(
                deviceManager,
                onConfirm,
                null,
                onCancel,
                modifier,
                null,
                composer,
                8,
                36,
            )
        }
    }
}
