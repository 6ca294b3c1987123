package co.velratix.rider.handover.telrimex

import kotlinx.coroutines.flow.MutableStateFlow

/** The code waiting for its claim (the battery's, on a pending step): the view model keeps it as [TelriMexViewModel.scannedCode]. */
val TelriMexViewModel.pendingCode: MutableStateFlow<String?> get() = scannedCode

/** Moves on to the next step (or finishes the flow), as [TelriMexViewModel.advanceToNextStep]. */
fun TelriMexViewModel.advance() = advanceToNextStep()
