/*
 * Renders two action texts, each after a small spacer, that forward taps to the refresh and
 * clear-cache callbacks from the caller. The composable keeps no state of its own.
 */
package featureflags

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.help.SpacingS
import app.ui.ActionText
import androidx.compose.ui.res.stringResource
import app.nav.InternalStrings

@Composable
fun LazyItemScope.FeatureFlagsActions(
    onRefreshFlags: () -> Unit,
    onClearCache: () -> Unit
){
    Spacer(Modifier.height(SpacingS))
    // stringResource resolves the labels, so they follow the current locale and configuration.
    ActionText(
        text = stringResource(InternalStrings.internal_feature_flags_refresh_remote_flags),
        onClick = { onRefreshFlags() })
    Spacer(Modifier.height(SpacingS))
    ActionText(
        text = stringResource(InternalStrings.internal_feature_flags_clear_cache_and_restart),
        onClick = { onClearCache() })
}
