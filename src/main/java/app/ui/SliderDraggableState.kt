/*
 * Implements a DraggableState that forwards every drag delta to onDrag and exposes an observable
 * isDragging flag. Drag sessions run under a MutatorMutex, so a drag with equal or higher priority
 * cancels the one already running.
 */
package app.ui

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.coroutineScope

class SliderDraggableState(private val onDrag: (Float) -> Unit) : DraggableState {
    val isDragging = mutableStateOf(false)
    private val dragHandler = object : DragScope {
        override fun dragBy(pixels: Float) {
            onDrag(pixels)
        }
    }

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        coroutineScope {
            mutatorMutex.mutateWith(dragHandler, dragPriority) {
                isDragging.value = true
                try {
                    block()
                } finally {
                    // Runs in finally, so the flag clears even when a competing drag cancels the
                    // block.
                    isDragging.value = false
                }
            }
        }
    }

    /**
     * Raw deltas skip the mutex and leave isDragging unchanged.
     */
    override fun dispatchRawDelta(delta: Float) {
        onDrag(delta)
    }

    private val mutatorMutex = MutatorMutex()
}
