package co.velratix.rider.repair.request

/**
 * Sets the given stage and clears the back-navigation flag.
 */
class LoadingOffState(
    private val loadingAction: RepairViewState.RepairViewStage
) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState) = state.copy(
        repairViewStage = loadingAction,
        wasBackNavigation = false)
}
