/*
 * Forwards a batch of picked photos for one symptom key to addPhotosToSymptom in a coroutine on
 * the view model's scope, without waiting for it.
 */
package co.velratix.rider.repair.request

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OnPhotosSelected(private val model: RepairViewModel) : (String, List<RepairBooking.RepairPhotoCapture>)->Unit {
    override fun invoke(symptomKey: String, photos: List<RepairBooking.RepairPhotoCapture>) {
            model.viewModelScope.launch { model.addPhotosToSymptom(symptomKey, photos) }
        }
}
