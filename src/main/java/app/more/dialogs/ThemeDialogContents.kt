/*
 * Supplies the OK button and title content lambdas for the theme dialog, each as a shared value
 * rendering a localized string.
 */
package app.more.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.R
import androidx.compose.ui.res.stringResource

internal object ThemeDialogContents {
    val okButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.general_ok)
        )
    }

    val titleContent: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.more_theme)
        )
    }
}
