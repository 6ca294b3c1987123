/*
 * Supplies lazy-list item content for article categories. Each index looks up one category and
 * draws an ActionRow with the theme icon tint, the category's legacy icon and its title, then a
 * divider below it.
 */
package app.support.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.graphql2.KnowledgeCenterQuery
import app.help.riderColorsFromLocal
import app.help.toLegacyIconRes
import app.material.HorizontalDivider
import co.velratix.rider.support.ActionRow
import co.velratix.rider.support.ItemClickAction

/**
 * Item content for the article categories: an action row per category followed by a divider.
 */
internal class ServiceListItems(
    private val items: List<KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory>,
    private val itemContent: (KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory) -> Unit,
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // The index must lie within items, so the lazy list's item count has to match items.size.
        val item = items[index]
        ActionRow(
            riderColorsFromLocal(composer).iconTint,
            toLegacyIconRes(item.icon),
            item.title,
            false,
            ItemClickAction(item, itemContent),
            composer,
            0,
            8,
        )
        // A divider follows every row, including the last one.
        HorizontalDivider(null, 0L, 0f, 0f, composer, 0, 15)
    }
}
