package app.connectionerror

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources2.localizedString
import app.strings.R

/**
 * Stateless singleton; the title text comes from the shared strings module.
 */
internal object ConnectionErrorTitleContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(localizedString(R.string.connection_error_title))
    }
}
