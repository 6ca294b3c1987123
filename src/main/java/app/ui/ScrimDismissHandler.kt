package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope

// any tap on the scrim dismisses it
suspend fun ScrimDismissHandler(scope: PointerInputScope, onDismiss: () -> Unit) {
    // Runs until the pointer input coroutine is cancelled, calling onDismiss once per tap.
    scope.detectTapGestures(onTap = { onDismiss() })
}
