package co.velratix.rider.repair.request

import androidx.lifecycle.viewModelScope
import com.google.android.material.internal.a_2

class LocationSelectedHandler(
    private val viewModel: RepairViewModel,
    private val onDone: () -> Unit
) : (RepairBooking.Location, String?, String?, String?) -> Unit {
    /**
     * Location is requested first and then note, image and comment. A null argument skips its
     * update.
     */
    override fun invoke(location: RepairBooking.Location, image: String?, note: String?, comment: String?) {
        viewModel.launchSetState(viewModel.viewModelScope, SetAppointmentLocationState(location))
        if(note != null) viewModel.launchSetState(viewModel.viewModelScope, SetLocationNoteState(note))
        // Coroutines are launched in the view model's scope
        if(image != null) a_2.T(viewModel.viewModelScope, null, null, SetRepairLocationPhotoCoroutine(
            viewModel, image), 3)
        if(comment != null) a_2.T(viewModel.viewModelScope, null, null, SetWelnoLiaCoroutine(
            viewModel, comment), 3)
        // Runs once, after all updates have been requested, whatever the arguments.
        onDone()
    }
}
