/*
 * Feeds the repository's flag debug states into the view model. The inner flow restarts each time
 * the list of providers emits.
 */
package featureflags

import app.flags2.FeatureFlag
import app.flags2.FlagState
import co.velratix.rider.more.featureflags.FeatureFlagsViewModel
import featureflags2.FlagRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest

@OptIn(ExperimentalCoroutinesApi::class)
suspend fun ObserveFlagsCoroutine(viewModel: FeatureFlagsViewModel) {
    // The flag source is read through its concrete repository
    val repo = viewModel.flagSource as FlagRepository
    val providersFlow = repo.providersFlow
    // flatMapLatest cancels the running flagDebugStatesFlatMap collection on each providers
    // emission and starts a new one.
    val flagsFlow = providersFlow.flatMapLatest {
        repo.flagDebugStatesFlatMap
    }
    // The reducer ignores the previous map, which may be null, so each emission replaces the whole
    // state.
    val mergeMapsLambda: (Map<FeatureFlag, FlagState>?, Map<FeatureFlag, FlagState>) -> Map<FeatureFlag, FlagState> =
        { _, new -> new }
    with(viewModel) { flagsFlow.collectAndReduce(mergeMapsLambda) }
}
