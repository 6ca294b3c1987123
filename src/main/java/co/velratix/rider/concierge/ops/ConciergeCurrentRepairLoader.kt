/*
 * Turns the repository's stream of the active repair booking into view states for
 * ConciergeCurrentRepairViewModel. load suspends while collectAndSetState consumes the flow, and
 * each emission passes through RepairStateMapper, which decides between no repair and a current
 * one.
 */
package co.velratix.rider.concierge.ops

import co.velratix.rider.fragment.CoreRepairBookingFields

internal class ConciergeCurrentRepairLoader(
    private val model: ConciergeCurrentRepairViewModel
) {
    /**
     * Collects active repair data from the repository and maps it to the view state.
     */
    suspend fun load() {
        // The flow from observeActiveRepair is handed straight to the view model's collector; load
        // returns only when that collection ends.
        model.repairRepository
            .observeActiveRepair()
            .let {
                model.collectAndSetState(
                    it,
                    reducer = RepairStateMapper
                )
            }
    }

    /**
     * An object that provides a mapping function from [CoreRepairBookingFields] to [ConciergeCurrentRepairViewModel.State].
     */
    private object RepairStateMapper : (
            co.velratix.rider.concierge.ops.ConciergeCurrentRepairViewModel.State, co.velratix.rider.fragment.CoreRepairBookingFields?
    ) -> co.velratix.rider.concierge.ops.ConciergeCurrentRepairViewModel.State {
        /**
         * The previous state is ignored, so the result depends only on the latest emission: null
         * gives NoRepair, and any CoreRepairBookingFields value is wrapped in HasCurrentRepair.
         */
        override fun invoke(
            state: co.velratix.rider.concierge.ops.ConciergeCurrentRepairViewModel.State,
            actual: co.velratix.rider.fragment.CoreRepairBookingFields?
        ): co.velratix.rider.concierge.ops.ConciergeCurrentRepairViewModel.State =
            if (actual == null) {
                co.velratix.rider.concierge.ops.ConciergeCurrentRepairViewModel.State.NoRepair
            } else {
                co.velratix.rider.concierge.ops.ConciergeCurrentRepairViewModel.State.HasCurrentRepair(
                    actual
                )
            }
    }
}
