/*
 * Supplies the text content for the exchange dialogs. One piece is a failed-delivery body: a
 * centered title and a centered message with a medium spacer between them. The others are the
 * cancel-dialog title and message. Each piece is an object with a composable invoke operator, so
 * it is called like a function, and the cancel pieces are also wrapped in composable lambdas.
 */
package delivery.exchange

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.help.RiderTheme
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource

object ExchangeDialogs {


    object FailedDeliveryDialog {
        @Composable
        operator fun invoke() {
            // The title sets the onSurface color explicitly, while the message below sets none and
            // so takes the content color provided by its surroundings.
            Text(
                text = stringResource(StringResources.ixdaNorFailedDeliveryTitle),
                color = MaterialTheme.colorScheme.onSurface,
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(RiderTheme.SpacingM))
            Text(
                text = stringResource(StringResources.bike_exchange_failedDelivery),
                textAlign = TextAlign.Center
            )
        }
    }

    /**
     * Lambda form of CancelDialogTitle, for slot parameters that expect a composable function
     * value rather than a call.
     */
    val cancelDialogTitleContent = @Composable {
        CancelDialogTitle()
    }
    object CancelDialogTitle {
        @Composable
        operator fun invoke() {
            Text(stringResource(StringResources.cancel_exchange_dialog_title))
        }
    }

    val cancelDialogMessageContent = @Composable {
        CancelDialogMessage()
    }
    object CancelDialogMessage {
        @Composable
        operator fun invoke() {
            Text(stringResource(StringResources.cancel_exchange_dialog_message))
        }
    }
}
