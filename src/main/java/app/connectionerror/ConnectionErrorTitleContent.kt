/*
 * Renders the connection-error title as a single Text, looking up the string resource in the
 * current composition's configuration each time it composes.
 */
package app.connectionerror

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.strings.R

internal object ConnectionErrorTitleContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(stringResource(R.string.connection_error_title))
    }
}
