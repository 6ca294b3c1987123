/*
 * Copies a symptom with the selected flag flipped on every subsymptom whose key matches; other
 * entries are kept, and with no match only the list is rebuilt.
 */
package co.velratix.rider.repair.request

import kotlinx.collections.immutable.toImmutableList

class ReplaceItemByKey(
    private val symptomKey: String
) :
    (RepairBooking.Symptom)->RepairBooking.Symptom {
    override fun invoke(p1: RepairBooking.Symptom): RepairBooking.Symptom = p1.copy(subSymptoms=p1.subSymptoms.map { if (it.key == symptomKey) it.copy(selected = !it.selected) else it }.toImmutableList())
}
