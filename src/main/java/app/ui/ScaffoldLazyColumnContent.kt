/*
 * Fills a lazy list with fifty unkeyed items, indices 1 through 50 inclusive, and each item is
 * drawn by ScaffoldLazyColumnItem.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

internal object ScaffoldLazyColumnContent : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        for (index in 1..50) {
            scope.item {
                ScaffoldLazyColumnItem(index)
            }
        }
    }
}
