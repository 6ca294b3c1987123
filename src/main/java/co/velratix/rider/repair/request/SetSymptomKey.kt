/*
 * Returns a copy of a symptom whose key is replaced by the given one, other fields kept.
 */
package co.velratix.rider.repair.request

class SetSymptomKey(private val symptomKey: String) :
    (RepairBooking.Symptom)->RepairBooking.Symptom {
    override fun invoke(subSymptom: RepairBooking.Symptom): RepairBooking.Symptom {
        return subSymptom.copy(key = symptomKey)
    }
}
