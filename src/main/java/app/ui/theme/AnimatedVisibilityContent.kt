package app.ui.theme

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import java.util.concurrent.ConcurrentMap

@Composable
internal fun AnimatedVisibilityContent(visibilityStates: ConcurrentMap<Any, MutableTransitionState<Boolean>>, key: Any, content: @Composable (() -> Unit)) {
    // States are kept per key, so an item animates in only the first time it is shown
    val state = visibilityStates.getOrPut(key) { MutableTransitionState(false) }
    // A state created as false and then targeted true fades in on first show. A reused state is
    // already visible, so nothing replays.
    state.targetState = true
    AnimatedVisibility(visibleState = state, enter = fadeIn(), exit = fadeOut()) { content() }
}
