/*
 * Appends one photo at the end of the symptom's photos as a new immutable list, with no check for
 * an equal photo already present.
 */
package co.velratix.rider.repair.request

import kotlinx.collections.immutable.toImmutableList

class SymptomAppendUpdate(
    private val symptomItem: RepairBooking.RepairPhoto
) : (RepairBooking.Symptom) -> RepairBooking.Symptom {
    override fun invoke(it: RepairBooking.Symptom) = it.copy(
        photos = (it.photos + symptomItem).toImmutableList()
    )
}
