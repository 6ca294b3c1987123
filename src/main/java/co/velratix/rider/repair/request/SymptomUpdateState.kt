/*
 * Reducer that appends symptomItem to the item matched by symptomId, passing SymptomAppendUpdate
 * to model.withUpdatedItem.
 */
package co.velratix.rider.repair.request

class SymptomUpdateState(
    private val model: RepairViewModel,
    private val symptomId: String,
    private val symptomItem: RepairBooking.RepairPhoto
) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState) = model.withUpdatedItem(
        state = state,
        itemId = symptomId,
        update = SymptomAppendUpdate(symptomItem)
    )
}
