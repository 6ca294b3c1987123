/*
 * Route for the pairing screen: given a back stack entry, it passes the entry to the supplied
 * content together with a lambda, made by b2.b_2.b from a fixed key, wrapping PairingGate with the
 * stored dependencies.
 */
package app.navigation

import android.companion.CompanionDeviceManager
import navigation.backstack.q_2
import co.velratix.rider.AuthRepository.Destination.CustomerExperience
import u1.i_2
import w0.o_2

class PairingScreenRoute(
    val content: (androidx.navigation.d_2, (CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
    val deviceManager: CompanionDeviceManager,
    val viewModel: q_2,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
) : (o_2, androidx.navigation.d_2, i_2, Int) -> Unit {

    override fun invoke(scope: o_2, entry: androidx.navigation.d_2, composer: i_2, changed: Int) {
        content(entry, b2.b_2.b(composer, -823468043, PairingGate(deviceManager, viewModel, onConfirm, onCancel)), composer, 56)
    }
}
