package co.velratix.rider.repair.request

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2
import kotlinx.coroutines.launch

class OnPhotoAdded(private val model: RepairViewModel) : (String, RepairBooking.RepairPhotoCapture)->Unit {
    override fun invoke(symptomKey: String, photo: RepairBooking.RepairPhotoCapture) {
            // Wrapped in a one-item list to reuse the OnPhotosSelected path.
            val photos = listOf(photo)
            n6_2.f(model).launch { AddPhotosContinuation(photos, model, symptomKey) }
        }
}
