/*
 * Holds three fixed composable lambdas: two show the cancel-exchange dialog's title and message
 * from string resources, and one draws nothing.
 */
package app.ixdanor

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources2.R
import androidx.compose.ui.res.stringResource

internal object BikeHomeComposables {
    val cancelExchangeTitleLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.cancel_exchange_dialog_title))
    }

    val cancelExchangeMessageLambda: @Composable () -> Unit = {
        Text(stringResource(R.string.cancel_exchange_dialog_message))
    }

    val placeholderLambda: @Composable () -> Unit = {}
}
