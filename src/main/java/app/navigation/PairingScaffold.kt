/*
 * Outer layer of the pairing screen: unless the composer skips, it calls k6_2.a with null or zero
 * values for most arguments and a content lambda, made by b2.b_2.b from a fixed key, that wraps
 * PairingScaffoldContent.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import androidx.compose.material3.k6_2
import u1.i_2

class PairingScaffold(
    val deviceManager: CompanionDeviceManager,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.y()
        } else {
            // The device manager and both callbacks reach the pairing content only through this
            // nested lambda.
            k6_2.a(
                null,
                null,
                0L,
                0L,
                0.0f,
                0.0f,
                null,
                b2.b_2.b(composer, 1540828922, PairingScaffoldContent(deviceManager, onConfirm, onCancel)),
                composer,
                12582912,
                127,
            )
        }
    }
}
