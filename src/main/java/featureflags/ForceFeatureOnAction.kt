/*
 * Turns a feature flag on by editing the preferences DataStore reached through the view model's
 * remote flag context, with a ForceFlagOnCoroutine as the edit transform.
 */
package featureflags

import app.flags2.FeatureFlag as FlagOverride
import co.velratix.rider.more.featureflags.FeatureFlagsViewModel
import featureflags2.ForceFlagOnCoroutine
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import featureflags2.flagStore
import kotlinx.coroutines.CoroutineScope

class ForceFeatureOnAction(
    private val viewModel: FeatureFlagsViewModel,
    private val flagOverride: FlagOverride
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // edit suspends until the transform's changes are written.
        viewModel.flagRemote.context.flagStore.edit(ForceFlagOnCoroutine(flagOverride, null) as suspend (MutablePreferences) -> Unit)
    }
}
