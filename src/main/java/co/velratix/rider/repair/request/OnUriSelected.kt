/*
 * Applies a chosen photo for one symptom key to the view model by launching a SymptomUpdateState
 * through launchSetState on the view model's scope.
 */
package co.velratix.rider.repair.request

import androidx.lifecycle.viewModelScope

class OnUriSelected(private val model: RepairViewModel) : (String, RepairBooking.RepairPhoto)->Unit {
    override fun invoke(symptomKey: String, uri: RepairBooking.RepairPhoto) {
        model.launchSetState(model.viewModelScope, SymptomUpdateState(model, symptomKey, uri))
    }
}
