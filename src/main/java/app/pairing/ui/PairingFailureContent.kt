/*
 * Holds fixed composable lambdas for a pairing-failure prompt. Two are button labels that run in a
 * row scope: an OK label and a retry-tips label. The third is the failure title.
 */
package app.pairing.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource

internal object PairingFailureContent {

    /**
     * These are object properties, so every caller reuses the same lambda instance across
     * recompositions.
     */
    val okButton: @Composable RowScope.() -> Unit =
        {
            Text(stringResource(StringResources.general_ok))
        }

    val retryButton: @Composable RowScope.() -> Unit =
        {
            Text(stringResource(StringResources.bike_home_pairing_failed_error_tips_cta))
        }

    val failureTitle: @Composable (() -> Unit) = {
        Text(stringResource(StringResources.home_pairing_failed_title))
    }
}
