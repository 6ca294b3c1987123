/*
 * Effect body that, when run, jumps the given list to its second item (index 1) with a zero offset
 * and no animation.
 */
package app.ui.theme

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class HomeListEffectCoroutine(
    val state: LazyListState,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        state.scrollToItem(1, 0)
    }
}
