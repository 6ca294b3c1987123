/*
 * Suspend function object that stores the comment on the repair booking through
 * viewModel.setState. The scope argument is unused. If repairBooking is null, it stays null and
 * the comment is not stored.
 */
package co.velratix.rider.repair.request

import kotlinx.coroutines.CoroutineScope

class SetWelnoLiaCoroutine(
    private val viewModel: RepairViewModel,
    private val comment: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    private class SetWelnoLiaState(private val comment: String) : (RepairViewState) -> RepairViewState {
        override fun invoke(state: RepairViewState) = state.copy(
            repairBooking = state.repairBooking?.copy(
                comment = comment
            )
        )
    }

    private suspend fun invokeSuspend() {
        viewModel.setState(SetWelnoLiaState(comment))
    }
}
