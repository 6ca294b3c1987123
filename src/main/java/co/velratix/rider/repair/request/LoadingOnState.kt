package co.velratix.rider.repair.request

/**
 * Sets the given template loading state and marks the change as back navigation.
 */
class LoadingOnState(
    private val loadingAction: RepairViewState.TemplateLoadingState) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState) = state.copy(
        repairTemplateLoadingState = loadingAction,
        wasBackNavigation = true)
}
