/*
 * Holds composable lambdas for the title and the input placeholder, which WelnoLiaScreen and its
 * field receive. It also holds an instance of WelnoLiaScreen with no-op callbacks.
 */
package app.welnolia

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources2.StringResources
import app.runtime.stringResource
import app.theme.AppTheme

/**
 * Composable lambdas shared by the repair comment screen.
 */
internal object WelnoLiaSingletons {
    val titleComposable: @Composable () -> Unit = @Composable {
        Text(stringResource(StringResources.repair_comment_title))
    }

    val placeholderComposable: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(StringResources.repair_comment_placeholder),
            color = AppTheme.colors.placeholderText,
            style = AppTheme.typography.placeholder
        )
    }

    /**
     * Both callbacks do nothing, so pressing Next or back in this instance has no effect.
     */
    val screenComposable: @Composable () -> Unit = @Composable {
        WelnoLiaScreen(
            onNext = {},
            onBack = {}
        )
    }
}
