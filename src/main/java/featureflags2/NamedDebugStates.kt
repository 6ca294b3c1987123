/*
 * Tags each flag map a source emits with that source's name, so combined debug snapshots can show
 * which source reported what.
 */
package featureflags2

import app.flags2.FeatureFlag
import app.flags2.FlagSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NamedDebugStates(
    private val source: Flow<Map<FeatureFlag, Boolean?>>,
    private val flag: FlagSource
) : Flow<Pair<String, Map<FeatureFlag, Boolean?>>> {

    override suspend fun collect(collector: FlowCollector<Pair<String, Map<FeatureFlag, Boolean?>>>) {
        // The name is read again on every emission.
        source.collect { values ->
            collector.emit(
                Pair(flag.getSourceName(), values)
            )
        }
    }
}
