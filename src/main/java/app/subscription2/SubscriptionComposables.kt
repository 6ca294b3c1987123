/*
 * Provides the subscription screen title as a composable lambda value. Calling it invokes a nested
 * object that shows the settings_your_subscription_title string resource as Text.
 */
package app.subscription2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource

object SubscriptionComposables {
    val subscriptionLambda: @Composable () -> Unit =
        { SubscriptionTitleLambda() }
    object SubscriptionTitleLambda {
        @Composable
        operator fun invoke() {
            Text(stringResource(StringResources.settings_your_subscription_title))
        }
    }
}
