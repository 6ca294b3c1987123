/*
 * Resolves one flag from several nullable source flows, emitting once all have emitted and on each
 * change.
 */
package featureflags2

import app.flags2.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class FlagValueCombine(
    private val flows: Array<Flow<Boolean?>>,
    private val flag: FeatureFlag
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        combine(flows = flows) { values ->
            val filtered = values.filter { it != null }
            // The first non-null value wins: [null, true, false] gives true, and all null gives
            // the default.
            filtered.firstOrNull() ?: flag.defaultValue
        }.collect(collector)
    }
}
