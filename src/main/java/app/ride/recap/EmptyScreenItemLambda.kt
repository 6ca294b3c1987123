/*
 * Composes the empty-screen item of a lazy list, skipping the group when Compose reports nothing
 * changed and otherwise handing a keyed content lambda to the wrapped composable.
 */
package app.ride.recap

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

class EmptyScreenItemLambda(
    private val emptyScreenContent: ComposableLambda,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override operator fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            changed
        }
        // Skips only when the masked bits equal 18, for example changed 16 plus an unchanged scope
        // (2).
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val content = composableLambda(composer, -1018916782, true, EmptyScreenContentLambda(scope))
            emptyScreenContent.invoke("emptyScreen", content, composer, 54)
        }
    }
}
