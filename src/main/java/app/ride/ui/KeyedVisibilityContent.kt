/*
 * Wraps each keyed item in a fading AnimatedVisibility, taking its transition state from a shared
 * concurrent map so each key reuses one state across calls.
 */
package app.ride.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import java.util.concurrent.ConcurrentMap

// Keeps one visibility state per key, so each item fades in only the first time it appears.
class KeyedVisibilityContent(
    private val visibilityStates: ConcurrentMap<Any, MutableTransitionState<Boolean>>,
) : @Composable (Any, @Composable () -> Unit) -> Unit {

    @Composable
    override fun invoke(key: Any, content: @Composable () -> Unit) {
        val existing = visibilityStates[key]
        val state: MutableTransitionState<Boolean>
        if (existing == null) {
            // Starts hidden, so the fade-in runs once the target becomes true.
            val created = MutableTransitionState(false)
            // putIfAbsent settles a race: if another caller stored a state first, that one wins
            // and this one is dropped, so each key keeps a single state.
            val previous = visibilityStates.putIfAbsent(key, created)
            state = previous ?: created
        } else {
            state = existing
        }
        // For a known key this changes nothing; for a new key it starts the fade from false.
        state.targetState = true
        AnimatedVisibility(
            visibleState = state,
            enter = fadeIn(),
            exit = fadeOut(),
            content = VisibilityContent(content),
        )
    }
}
