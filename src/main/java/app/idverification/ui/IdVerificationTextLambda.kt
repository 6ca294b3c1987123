/*
 * Renders TitleAndSubtitle with a title, a subtitle and a modifier that are fixed at construction.
 */
package app.idverification.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import co.velratix.rider.home.idverification.TitleAndSubtitle

internal class IdVerificationTextLambda(
    private val title: String,
    private val subtitle: String,
    private val modifier: Modifier,
) {
    @Composable
    operator fun invoke() {
        // No text is changed here; both strings reach TitleAndSubtitle exactly as they were
        // stored.
        TitleAndSubtitle(
            modifier = modifier,
            title = title,
            subtitle = subtitle,
        )
    }
}
