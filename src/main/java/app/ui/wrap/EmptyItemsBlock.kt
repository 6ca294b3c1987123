/*
 * A singleton list-content block, passed by BackTopBar as its content, that adds items without any
 * data behind them.
 */
package app.ui.wrap

import androidx.compose.foundation.lazy.LazyListScope

object EmptyItemsBlock : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Fills the list with placeholder items
        val count = (0..4).count()
        repeat(count) {
            scope.item(content = SymptomsComposables.symptomsItemLambda)
        }
    }

}
