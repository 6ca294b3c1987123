/*
 * Content for one lazy-list item that draws a knowledge center section's title as a subtitle
 * followed by a divider, run through runComposable with the composer and flags the list passes in.
 */
package co.velratix.rider.support

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.graphql2.KnowledgeCenterQuery

class ContentItemLambda(
    private val screenState: KnowledgeCenterQuery.Data2.KnowledgeCenter.Section,
) : Function3<LazyItemScope, Composer?, Int, Unit> {

    // composable body, run through runComposable with the composer handed in
    override fun invoke(
        item: LazyItemScope,
        unusedInt: Composer?,
        int : Int
    ) {

        // runComposable takes a non-null composer, so the !! throws NullPointerException if the
        // list ever passes null.
        app.ui.runComposable(unusedInt!!, int) {
        SubtitleText(screenState.title, false)
        Divider()
        }
    }
}
