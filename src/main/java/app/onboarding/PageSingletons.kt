/*
 * Keeps a title showing the onboarding_lock_bike_title string resource and a lazy item holding
 * only an inset spacer, each as a shared instance.
 */
package app.onboarding

import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources
import androidx.compose.foundation.layout.navigationBarsPadding

// Lambda-backed singleton composables from onboarding pages.
internal object PageSingletons {
    val titleLambda: @Composable () -> Unit = { Text(text = stringResource(StringResources.onboarding_lock_bike_title)) }
    /**
     * The spacer has no size of its own, so its height comes entirely from the navigation bar
     * inset.
     */
    val itemLambda: @Composable (LazyItemScope.() -> Unit) = { Spacer(modifier = Modifier.navigationBarsPadding()) }
}
