package featureflags2

import app.analytics3.SuspendingBooleanSource
import app.flags2.FeatureFlag
import app.flags2.FeatureFlags
import app.flags2.FlagSource
import app.flags2.FlagState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
class FlagRepository(
    internalProvider: InternalFeatureFlagProvider,
    firebaseFeatureFlagProvider: FirebaseFeatureFlagProvider,
    hasInternalFeatureAccess: SuspendingBooleanSource
) : FeatureFlags {

    val firebaseProvider = firebaseFeatureFlagProvider
    /**
     * Chooses between debugSources and releaseSources in flowOf.
     */
    private val remoteConfig: SuspendingBooleanSource = hasInternalFeatureAccess

    private val releaseSources: List<FlagSource> = listOf(
        firebaseProvider
    )

    /**
     * The internal provider comes first, so a forced flag wins over the Firebase value.
     */
    private val debugSources: List<FlagSource> = listOf(internalProvider) + releaseSources

    // Checked once per collection, so a later change in access is not seen until it is collected
    // again.
    val providersFlow: Flow<List<FlagSource>> = flow {
        if (remoteConfig.isEnabled()) emit(debugSources) else emit(releaseSources)
    }

    val flagDebugStatesFlatMap: Flow<Map<FeatureFlag, FlagState>> =
        providersFlow.transformLatest { FlagDebugStatesFlatMap(this@FlagRepository).transform(this, it) }

    // The internal provider is only consulted when internal feature access is granted.
    override fun flowOf(flag: FeatureFlag): Flow<Boolean> =
        providersFlow.flatMapLatest { sources ->
            FlagValueCombine(
                flows = sources
                    .map { it.isFeatureEnabled(flag) }
                    .toTypedArray(),
                flag = flag
            )
        }
}
