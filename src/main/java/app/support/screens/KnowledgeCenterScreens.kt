/*
 * Holds prebuilt composable lambdas for the knowledge center: a screen body, title texts, error
 * texts and list-item bodies. Each is a val created once with the object and draws only from
 * string resources and fixed arguments, so they share no state and can be invoked in any order.
 */
package app.support.screens

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import co.velratix.rider.support.ActionRowPreview
import co.velratix.rider.support.EmptyPreview
import co.velratix.rider.support.KnowledgeCenterScreen
import co.velratix.rider.support.SubtitleText
import indicators.CircularProgressIndicator
import lists.LazyItemScope
import resources.Res
import strings.stringResource

/**
 * Composable content used by the knowledge center screen.
 */
object KnowledgeCenterScreens {

    /**
     * Passes null items and empty callbacks, so item clicks and retries do nothing here.
     */
    val knowledgeCenterContent = @Composable {
        KnowledgeCenterScreen(
            items = null,
            onItemClick = {},
            onRetry = {},
        )
    }

    /**
     * Shows the same title resource as the Third, Fourth and Alt lambdas, so changing that key
     * changes all four.
     */
    val knowledgeCenterTitleBar = @Composable {
        Text(stringResource(Res.string.knowledge_center_title))
    }

    /**
     * These lambdas take LazyItemScope as receiver, so they run only inside a lazy list item; one
     * and three show EmptyPreview, two and four ActionRowPreview.
     */
    val knowledgeItemOne: @Composable LazyItemScope.() -> Unit = {
        EmptyPreview()
    }

    val knowledgeItemTwo: @Composable LazyItemScope.() -> Unit = {
        ActionRowPreview()
    }

    val knowledgeItemThree: @Composable LazyItemScope.() -> Unit = {
        EmptyPreview()
    }

    val knowledgeItemFour: @Composable LazyItemScope.() -> Unit = {
        ActionRowPreview()
    }

    val knowledgeCenterTitleThird = @Composable {
        Text(stringResource(Res.string.knowledge_center_title))
    }

    /**
     * Uses a separate resource from serverErrorText, so each lambda shows one fixed message.
     */
    val networkErrorText = @Composable {
        Text(stringResource(Res.string.general_network_error))
    }

    val knowledgeCenterTitleFourth = @Composable {
        Text(stringResource(Res.string.knowledge_center_title))
    }

    val serverErrorText = @Composable {
        Text(stringResource(Res.string.general_server_error))
    }

    val knowledgeCenterTitleAlt = @Composable {
        Text(stringResource(Res.string.knowledge_center_title))
    }

    // Section header for the "get help" part, followed by its indicator row
    val helpSectionItem: @Composable LazyItemScope.() -> Unit = {
        SubtitleText(
            text = stringResource(Res.string.knowledge_center_get_help_section_title),
            false,
        )
        CircularProgressIndicator()
    }
}
