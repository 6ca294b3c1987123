/*
 * Joins each source's named flag map into a debug snapshot listing, per flag, what each source
 * reports beside the value the repository resolves; a snapshot is emitted once every source has
 * emitted, and on each later emission.
 */
package featureflags2

import app.flags2.FeatureFlag
import app.flags2.FlagState
import app.flags2.ProviderFlagState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class DebugStatesCombine(
    private val flows: Array<Flow<Pair<String, Map<FeatureFlag, Boolean?>>>>,
    private val repository: FlagRepository
) : Flow<Map<FeatureFlag, FlagState>> {

    override suspend fun collect(collector: FlowCollector<Map<FeatureFlag, FlagState>>) {
        combine(flows = flows) { allFlags ->
            FeatureFlag.values().associateWith { flag ->
                val finalValue = repository.flowOf(flag).first()
                // Keeps the sources' array order; a source with no entry for the flag gives a null
                // value.
                val providerFlags = allFlags.map { (name, flags) ->
                    ProviderFlagState(
                        value = flags[flag],
                        providerKey = name
                    )
                }
                FlagState(
                    providerFlagStates = providerFlags,
                    actualValue = finalValue
                )
            }
        }.collect(collector)
    }
}
