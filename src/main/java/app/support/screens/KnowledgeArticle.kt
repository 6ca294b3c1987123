/*
 * Draws a knowledge-center article by walking its content list once and emitting one composable
 * per item, in list order. Text items go through markdownText in the theme text colour, and a
 * clicked link is passed to the current URI handler's openUri. Image items go to imageItem. Video
 * items get a player with a placeholder, sized from the item's width and height.
 */
package app.support.screens

import android.util.Size
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SpacingMedium
import app.help.SpacingS
import app.help.riderColors
import app.ui.markdownText
import androidx.compose.ui.platform.LocalUriHandler
import co.velratix.rider.fragment.CoreKnowledgeCenterArticleFields

@Composable
fun ArticleBody(article: CoreKnowledgeCenterArticleFields) {
    // An empty content list emits nothing.
    for (content in article.content) {
        when (content) {
            is CoreKnowledgeCenterArticleFields.KnowledgeCenterTextItemContent ->
                markdownText(
                    text = content.text,
                    modifier = Modifier.padding(horizontal = SpacingMedium, vertical = SpacingS),
                    color = riderColors().textColor,
                    onLinkClick = LocalUriHandler.current::openUri,
                )
            is CoreKnowledgeCenterArticleFields.KnowledgeCenterImageItemContent -> imageItem(content)
            is CoreKnowledgeCenterArticleFields.KnowledgeCenterVideoItemContent ->
                videoPlayerWithPlaceholder(
                    content.videoUrl,
                    content.placeholderUrl,
                    Size(content.size.width, content.size.height),
                    true,
                    Modifier.padding(horizontal = SpacingMedium, vertical = SpacingS),
                )
        }
    }
}
