package co.velratix.rider.repair.request

/**
 * Sets the given stage and marks the change as back navigation.
 */
class LoadingOnState(
    private val loadingAction: RepairViewState.RepairViewStage) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState) = state.copy(
        repairViewStage = loadingAction,
        wasBackNavigation = true)
}
