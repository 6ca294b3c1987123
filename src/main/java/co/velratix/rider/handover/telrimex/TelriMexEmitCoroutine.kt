/*
 * Discards past steps first, then emits Dismissed on navEvents.
 */
package co.velratix.rider.handover.telrimex

suspend fun TelriMexViewModel.emitDismissed() {
    discardPastSteps()
    navEvents.emit(TelriMexDialogState.Dismissed)
}
