package featureflags

import androidx.datastore.preferences.core.edit
import app.flags2.Feature
import co.velratix.rider.more.featureflags.FeatureFlagsViewModel
import featureflags2.ClearFlagCoroutine
import featureflags2.getFlagStore2

suspend fun ClearForcedFeatureCoroutine(viewModel: FeatureFlagsViewModel, flag: Feature) {
    // DataStore edit applies the clearing transform as one atomic write.
    getFlagStore2(viewModel.flagRemote.context).edit(ClearFlagCoroutine(flag))
}
