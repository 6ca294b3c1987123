/*
 * Wraps the intro title in a stored composable lambda. The lambda resolves the string resource
 * when it is composed, so the text follows the current locale.
 */
package app.onboarding

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources

object IntroTitleLambdas {

    val introTitleContent: @Composable () -> Unit = {
        Text(text = stringResource(StringResources.onboarding_intro_the_delivery_title))
    }
}
