/*
 * Wraps each source's flags flow with its name and collects the combined debug snapshots into the
 * given collector, suspending until that flow ends or is cancelled.
 */
package featureflags2

import app.flags2.FeatureFlag
import app.flags2.FlagSource
import app.flags2.FlagState
import kotlinx.coroutines.flow.FlowCollector

class FlagDebugStatesFlatMap(
    private val repository: FlagRepository
) {
    suspend fun transform(
        collector: FlowCollector<Map<FeatureFlag, FlagState>>,
        sources: List<FlagSource>
    ) {
        // Keeps the list order.
        val flows = sources.map {
            NamedDebugStates(
                source = it.flags,
                flag = it
            )
        }
        DebugStatesCombine(
            flows = flows.toTypedArray(),
            repository = repository
        ).collect(collector)
    }
}
