/*
 * Returns a copy of a symptom with its selected flag inverted.
 */
package co.velratix.rider.repair.request

object ToggleFlagUpdate : (RepairBooking.Symptom) -> RepairBooking.Symptom {
    override fun invoke(p1: RepairBooking.Symptom) = p1.copy(selected = !p1.selected)
}
