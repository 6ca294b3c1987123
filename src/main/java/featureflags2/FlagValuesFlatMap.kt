/*
 * Collects the resolved value of every flag from the given sources into the collector, suspending
 * until that flow ends.
 */
package featureflags2

import app.flags2.FeatureFlag
import app.flags2.FlagSource
import kotlinx.coroutines.flow.FlowCollector

class FlagValuesFlatMap {
    suspend fun transform(
        collector: FlowCollector<Map<FeatureFlag, Boolean>>,
        sources: List<FlagSource>
    ) {
        val flows = sources.map {
            it.flags
        }
        // The order of the source list sets priority.
        FlagValuesCombine(flows = flows.toTypedArray()).collect(collector)
    }
}
