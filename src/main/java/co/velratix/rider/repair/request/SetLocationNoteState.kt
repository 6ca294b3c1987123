/*
 * Reducer that sets the location's addressComment to the note. A null booking or location stays
 * null, and wasBackNavigation is left unchanged.
 */
package co.velratix.rider.repair.request

class SetLocationNoteState(
    private val note: String
) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState) = state.copy(
        repairBooking = state.repairBooking?.copy(
            location = state.repairBooking?.location?.copy(addressComment = note)
        )
    )
}
