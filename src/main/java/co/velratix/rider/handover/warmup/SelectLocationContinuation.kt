/*
 * Stores the chosen location in state, resets the slot state to Loading, then launches a slot load
 * that reads the location it just stored.
 */
package co.velratix.rider.handover.warmup

import app.repair.location.Location2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2
import kotlinx.coroutines.launch

internal suspend fun BookDeliveryAfterTheftViewModel.SelectLocationContinuation(location: Location2) {
    setState { copy(location = location) }
    launchSetState(n6_2.f(this), ResetFailureStateReducer)
    n6_2.f(this).launch { this@SelectLocationContinuation.loadDeliverySlots() }
}
