/*
 * A state updater that replaces only timeslotId in the rebook state with the value given at
 * construction and copies every other field unchanged.
 */
package co.velratix.rider.handover.warmup

class SetLocationTextState(
    private val timeslotId: String,
) : (RebookDeliveryViewModel.RebookDeliveryState) -> RebookDeliveryViewModel.RebookDeliveryState {
    override operator fun invoke(
        state: RebookDeliveryViewModel.RebookDeliveryState,
    ): RebookDeliveryViewModel.RebookDeliveryState =
            state.copy(timeslotId = timeslotId)
}
