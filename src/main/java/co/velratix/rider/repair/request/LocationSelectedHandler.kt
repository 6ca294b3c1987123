/*
 * Applies a picked location and its optional extras to the view model. The location is always set.
 * A non-null note becomes the location's address comment, and a non-null image and a non-null
 * comment are each handed to their own coroutine class. Null extras are skipped, and onDone is
 * called last in every case.
 */
package co.velratix.rider.repair.request

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2
import com.google.android.material.internal.a_2

class LocationSelectedHandler(
    private val viewModel: RepairViewModel,
    private val onDone: () -> Unit
) : (RepairBooking.Location, String?, String?, String?) -> Unit {
    override fun invoke(location: RepairBooking.Location, image: String?, note: String?, comment: String?) {
        viewModel.launchSetState(n6_2.f(viewModel), SetAppointmentLocationState(location))
        if(note != null) viewModel.launchSetState(n6_2.f(viewModel), SetLocationNoteState(note))
        // Coroutines are launched in the view model's scope
        if(image != null) a_2.T(n6_2.f(viewModel), null, null, SetRepairLocationPhotoCoroutine(
            viewModel, image), 3)
        if(comment != null) a_2.T(n6_2.f(viewModel), null, null, SetWelnoLiaCoroutine(
            viewModel, comment), 3)
        onDone()
    }
}
