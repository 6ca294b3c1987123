/*
 * Takes a chosen appointment location and applies it to state by launching a
 * SetAppointmentLocationState on the view model's scope.
 */
package co.velratix.rider.repair.request

import androidx.lifecycle.viewModelScope

class SelectSymptomHandler(private val model: RepairViewModel) : (RepairBooking.AppointmentLocation)->Unit {
    override fun invoke(loc: RepairBooking.AppointmentLocation) {
        model.launchSetState(model.viewModelScope, SetAppointmentLocationState(loc))
    }
}
