package featureflags2

import app.analytics3.SuspendingBooleanSource
import app.flags2.FeatureFlag
import app.flags2.FeatureFlags
import app.flags2.FlagSource
import app.session.HasInternalFeatureAccessUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

class FlagRepository(
    internalProvider: InternalFeatureFlagProvider,
    firebaseFeatureFlagProvider: FirebaseFeatureFlagProvider,
    hasInternalFeatureAccess: HasInternalFeatureAccessUseCase
) : FeatureFlags {

    private val firebaseProvider = firebaseFeatureFlagProvider
    /**
     * Chooses between debugSources and releaseSources in flowOf.
     */
    private val remoteConfig: SuspendingBooleanSource = hasInternalFeatureAccess

    private val releaseSources: List<FlagSource> = listOf(
        firebaseProvider
    )

    /**
     * Firebase stays first, so the internal provider only supplies flags that Firebase leaves
     * null.
     */
    private val debugSources: List<FlagSource> = releaseSources + listOf(internalProvider)

    // The internal provider is only consulted when internal feature access is granted.
    override fun flowOf(flag: FeatureFlag): Flow<Boolean> =
        flow {
            // Checked once per collection, so a later change in access is not seen until flowOf is
            // collected again.
            if (remoteConfig.isEnabled()) emit(debugSources) else emit(releaseSources)
        }.flatMapLatest { sources ->
            FlagValueCombine(
                flows = sources
                    .map { it.isFeatureEnabled(flag) }
                    .toTypedArray(),
                flag = flag
            )
        }
}
