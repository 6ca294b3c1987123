package co.velratix.rider.repair.request

/**
 * Sets the given template loading state and clears the back-navigation flag.
 */
class LoadingOffState(
    private val loadingAction: RepairViewState.TemplateLoadingState
) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState) = state.copy(
        repairTemplateLoadingState = loadingAction,
        wasBackNavigation = false)
}
