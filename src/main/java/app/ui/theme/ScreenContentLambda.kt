/*
 * Forwards its stored state and callbacks to HomeScaffold in constructor order, ending with
 * onDismiss before the composer.
 */
package app.ui.theme

import android.companion.CompanionDeviceManager
import co.velratix.rider.home.BikeHomeViewModel
import app.ixdanor.OverlayItem
import pairing.PairedDevice

class ScreenContentLambda(
    val scrollBehavior: g1.k0_2,
    val uiState: OverlayItem?,
    val rideList: BikeHomeViewModel.BikeHomeState,
    val deviceManager: CompanionDeviceManager?,
    val progress: Float,
    val onSelect: (u3.e_2) -> Unit,
    val onStart: () -> Unit,
    val onStop: () -> Unit,
    val onToggle: (Boolean) -> Unit,
    val onPause: () -> Unit,
    val onResume: () -> Unit,
    val onFinish: () -> Unit,
    val onRetry: (PairedDevice) -> Unit,
    val onOpen: () -> Unit,
    val onDismiss: () -> Unit,
    val additionalFlags: Int,
    val flags: Int
) : (u1.i_2, Int) -> Unit {
    override fun invoke(composer: u1.i_2, changed: Int) {
        // The first int is additionalFlags with bit 0 set, so 0x10 becomes 0x11. That value and
        // flags are each passed through com.google.firebase.perf.util.l_2.e0 before the call.
        HomeScaffoldKt.HomeScaffold(
            scrollBehavior, uiState, rideList, deviceManager, progress, onSelect, onStart, onStop, onToggle,
            onPause, onResume, onFinish, onRetry, onOpen, onDismiss, composer,
            com.google.firebase.perf.util.l_2.e0(additionalFlags or 1),
            com.google.firebase.perf.util.l_2.e0(flags)
        )
    }
}
