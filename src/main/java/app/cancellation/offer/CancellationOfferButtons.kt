/*
 * Supplies the confirmation dialog's title and button labels as stored composable lambdas, each
 * showing one localized string as Text.
 */
package app.cancellation.offer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource

internal object CancellationOfferButtons {
    internal val titleLambda: @Composable () -> Unit = { Text(text = stringResource(StringResources.more_cancellation_offer_confirm_title)) }
    /**
     * Typed with a RowScope receiver so it fits TextButton's content slot directly.
     */
    internal val acceptButtonLambda: @Composable RowScope.() -> Unit = { Text(text = stringResource(StringResources.more_cancellation_offer_confirm_accept_cta)) }
    internal val declineButtonLambda: @Composable RowScope.() -> Unit = { Text(text = stringResource(StringResources.more_cancellation_offer_confirm_decline_cta)) }
}
