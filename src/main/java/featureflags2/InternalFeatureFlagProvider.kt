/*
 * Serves feature flags kept locally in the Context's preferences DataStore, wrapping its data flow
 * so all flags or a single one can be observed.
 */
package featureflags2

import android.content.Context
import app.flags2.FeatureFlag
import app.flags2.FlagSource
import kotlinx.coroutines.flow.Flow

/**
 * Internal feature flags provider
 */
class InternalFeatureFlagProvider(
    val context: Context,
) : FlagSource {

    override val flags: Flow<Map<FeatureFlag, Boolean?>>
        get() = InternalDataFlow(context.flagStore.data)

    override fun isFeatureEnabled(
        feature: FeatureFlag,
    ): Flow<Boolean?> =
        InternalEnabledFlagFlow(
            flow = context.flagStore.data,
            feature = feature,
        )

    override fun getSourceName(): String {
        return "Internal Feature Flags"
    }
}
