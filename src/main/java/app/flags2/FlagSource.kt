package app.flags2

import kotlinx.coroutines.flow.Flow

/**
 * One source of flag values (remote config, internal overrides); null where it sets no value.
 */
interface FlagSource {
    val flags: Flow<Map<FeatureFlag, Boolean?>>

    fun isFeatureEnabled(feature: FeatureFlag): Flow<Boolean?>

    fun getSourceName(): String
}
