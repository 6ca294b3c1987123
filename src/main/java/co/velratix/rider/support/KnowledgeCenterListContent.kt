/*
 * Builds the knowledge center's loading skeleton as LazyColumn content: two groups, each a blank
 * placeholder subtitle followed by three placeholder action rows.
 */
package co.velratix.rider.support

import androidx.compose.foundation.lazy.LazyListScope

/** Placeholder rows shown while the knowledge center is loading. */
object KnowledgeCenterListContent : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            EmptyPreview()
        }
        // (0..2) has three elements, so each group adds three unkeyed rows.
        repeat((0..2).count()) {
            scope.item {
                ActionRowPreview()
            }
        }
        scope.item {
            EmptyPreview()
        }
        repeat((0..2).count()) {
            scope.item {
                ActionRowPreview()
            }
        }
    }
}
