/*
 * Resolves every flag from several sources' maps, emitting once each source has emitted and on
 * each change.
 */
package featureflags2

import app.flags2.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class FlagValuesCombine(
    private val flows: Array<Flow<Map<FeatureFlag, Boolean?>>>
) : Flow<Map<FeatureFlag, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Map<FeatureFlag, Boolean>>) {
        // For each flag, the first non-null entry in source order wins, else its default, so every
        // flag gets a key.
        combine(flows = flows) { values ->
            FeatureFlag.values().associateWith { flag ->
                values
                    .mapNotNull { it[flag] }
                    .firstOrNull()
                    ?: flag.defaultValue
            }
        }.collect(collector)
    }
}
