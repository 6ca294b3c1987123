/*
 * Coroutine body that immediately scrolls the given list so item index 1 sits at the top, with a
 * zero pixel offset.
 */
package app.ui.theme

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class HomeListLoadCoroutine(
    val state: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        state.scrollToItem(1, 0)
    }
}
