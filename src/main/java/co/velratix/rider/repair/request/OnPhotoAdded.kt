/*
 * Handles one captured photo by wrapping it in a single-item list and launching addPhotosToSymptom
 * on the view model's scope, returning before it runs.
 */
package co.velratix.rider.repair.request

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class OnPhotoAdded(private val model: RepairViewModel) : (String, RepairBooking.RepairPhotoCapture)->Unit {
    override fun invoke(symptomKey: String, photo: RepairBooking.RepairPhotoCapture) {
            val photos = listOf(photo)
            model.viewModelScope.launch { model.addPhotosToSymptom(symptomKey, photos) }
        }
}
