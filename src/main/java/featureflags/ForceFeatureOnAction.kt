package featureflags

import app.flags2.FlagOverride
import co.velratix.rider.more.featureflags.FeatureFlagsViewModel
import featureflags2.ForceFlagOnCoroutine
import featureflags2.getFlagStore2
import flagstore.withFlagStore
import kotlinx.coroutines.CoroutineScope

class ForceFeatureOnAction(
    private val viewModel: FeatureFlagsViewModel,
    private val flagOverride: FlagOverride
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Applies ForceFlagOnCoroutine(flagOverride) to the flag store that is built from the
        // remote's context.
        withFlagStore(getFlagStore2(viewModel.flagRemote.context), ForceFlagOnCoroutine(flagOverride))
    }
}
