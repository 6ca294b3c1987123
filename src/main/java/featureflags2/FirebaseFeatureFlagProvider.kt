/*
 * Reads feature flag values from Firebase Remote Config and publishes them as a state flow holding
 * an entry for every FeatureFlag. The map is built once at construction from the values active
 * then. It is rebuilt only when refresh() fetches and activates a changed config. Flags whose
 * value did not come from the remote source map to null.
 */
package featureflags2

import app.flags2.FeatureFlag
import app.flags2.FlagSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map

/**
 * Firebase Remote Config provider
 */
class FirebaseFeatureFlagProvider : FlagSource {

    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * This line must stay after remoteConfig, because collectRemoteFlags reads that field and
     * Kotlin runs property initializers in declaration order.
     */
    private val flagsState = MutableStateFlow(collectRemoteFlags())

    override val flags: Flow<Map<FeatureFlag, Boolean?>>
        get() = flagsState.asStateFlow()

    override fun isFeatureEnabled(
        feature: FeatureFlag,
    ): Flow<Boolean?> {
        return flags.map { it[feature] }
    }

    override fun getSourceName(): String = "Firebase Remote Config"

    fun collectRemoteFlags(): Map<FeatureFlag, Boolean?> {
        return FeatureFlag.values()
            .associateWith {
                val value = remoteConfig.getValue(it.key)
                // only values that came from the remote config count
                if (value.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE) {
                    value.asBoolean()
                } else {
                    null
                }
            }
    }

    suspend fun refresh(): Boolean {
        suspendCoroutine<Unit> {
            remoteConfig.fetch(
                0L,
            )
                .addOnSuccessListener(UnitSuccessCallback(it)::invoke)
                .addOnFailureListener(UnitFailureCallback(it))
        }

        // activate() yields true only when fetched values replaced the active ones, so on false
        // the published map is left as is.
        val isUpdated = suspendCoroutine<Boolean> {
            remoteConfig.activate()
                .addOnSuccessListener(BooleanSuccessCallback(it)::invoke)
                .addOnFailureListener(BooleanFailureCallback(it))
        }

        return if (isUpdated) {
            // MutableStateFlow skips an equal map, so collectors see nothing if the activated
            // values leave every flag unchanged.
            flagsState.value = collectRemoteFlags()
            true
        } else {
            false
        }
    }
}
