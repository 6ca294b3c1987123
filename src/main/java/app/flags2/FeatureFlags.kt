package app.flags2

import kotlinx.coroutines.flow.Flow

/**
 * Whether a feature is on, as it changes.
 */
interface FeatureFlags {
    fun flowOf(flag: FeatureFlag): Flow<Boolean>
}
