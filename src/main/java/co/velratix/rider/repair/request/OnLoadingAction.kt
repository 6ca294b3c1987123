package co.velratix.rider.repair.request

import androidx.lifecycle.viewModelScope

/** Moves the repair flow forward to the given stage (LoadingOffState: not a back move). */
class OnLoadingAction(private val model: RepairViewModel) : (RepairViewState.RepairViewStage) -> Unit {
    override fun invoke(stage: RepairViewState.RepairViewStage) {
        model.launchSetState(model.viewModelScope, LoadingOffState(stage))
    }
}
