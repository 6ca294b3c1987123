/*
 * Edits the flagStore DataStore reached through the view model's flagRemote context, using a
 * ClearFlagCoroutine built for the given flag as the transform.
 */
package featureflags

import androidx.datastore.preferences.core.edit
import app.flags2.FeatureFlag as Feature
import co.velratix.rider.more.featureflags.FeatureFlagsViewModel
import featureflags2.ClearFlagCoroutine
import featureflags2.flagStore
import androidx.datastore.preferences.core.MutablePreferences

suspend fun ClearForcedFeatureCoroutine(viewModel: FeatureFlagsViewModel, flag: Feature) {
    // DataStore's edit applies the transform as one atomic read-modify-write and suspends until
    // the change is persisted.
    viewModel.flagRemote.context.flagStore.edit(ClearFlagCoroutine(flag, null) as suspend (MutablePreferences) -> Unit)
}
