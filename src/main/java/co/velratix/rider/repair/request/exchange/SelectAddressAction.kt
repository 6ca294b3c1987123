/*
 * Action that stores its address into the shared state and then calls onConfirm, so the callback
 * already sees the new address.
 */
package co.velratix.rider.repair.request.exchange

import androidx.compose.runtime.MutableState
import app.repair.location.ResolvedLocation

internal class SelectAddressAction(
    private val address: ResolvedLocation,
    private val onConfirm: () -> Unit,
    private val addressState: MutableState<ResolvedLocation>,
) : () -> Unit {
    override fun invoke() {
        addressState.value = address
        onConfirm()
    }
}
