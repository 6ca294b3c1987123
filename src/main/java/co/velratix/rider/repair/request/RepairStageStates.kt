package co.velratix.rider.repair.request

/** The screen the repair page shows (loading, loaded or failed), as the page animates it. */
val RepairViewState.screen: RepairScreenState get() = repairTemplateLoadingState

/** The rider confirmed the combination lock code: the booking keeps it as its lock combination. */
class LockCodeEnteredState(private val code: String) : (RepairViewState) -> RepairViewState {
    override fun invoke(state: RepairViewState): RepairViewState =
        state.copy(repairBooking = state.repairBooking?.copy(lockCombination = code))
}
