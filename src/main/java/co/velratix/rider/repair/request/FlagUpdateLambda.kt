/*
 * Turns a boolean into a function that copies RepairViewState with shouldLockBeforeBooking set to
 * it.
 */
package co.velratix.rider.repair.request

class FlagUpdateLambda(val flag: Boolean) : (RepairViewState) -> RepairViewState {
	override fun invoke(viewState: RepairViewState): RepairViewState {
		return viewState.copy(shouldLockBeforeBooking = flag)
	}
}
