/*
 * When invoked with no arguments, passes the stored state's booking id to onIdLoaded.
 */
package co.velratix.rider.concierge.ops

class IdCallbackInvoker(
    private val onIdLoaded: (String) -> Unit,
    private val state: CancelConfirmViewModel.UiState
) : () -> Unit {
    override fun invoke() {
        // Throws when coreRepairBookingFields is null.
        val id = state.coreRepairBookingFields!!.id
        onIdLoaded(id)
    }
}
