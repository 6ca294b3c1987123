package app.cancellation.offer

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource

/**
 * Holds one stored composable lambda that shows the localized pause title as plain Text.
 */
private object PauseTitleTexts {
    private val pauseTitleLambda: @Composable () -> Unit = { Text(text = stringResource(StringResources.more_cancellation_pause_title)) }
}
