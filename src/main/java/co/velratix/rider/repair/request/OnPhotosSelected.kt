package co.velratix.rider.repair.request

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2
import kotlinx.coroutines.launch

class OnPhotosSelected(private val model: RepairViewModel) : (String, List<RepairBooking.RepairPhotoCapture>)->Unit {
    override fun invoke(symptomKey: String, photos: List<RepairBooking.RepairPhotoCapture>) {
            // launch returns at once, so invoke ends before the photos are added.
            n6_2.f(model).launch { AddPhotosContinuation(photos, model, symptomKey) }
        }
}
