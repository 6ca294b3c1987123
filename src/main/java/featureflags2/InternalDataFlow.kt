package featureflags2

import el.g0_2
import app.flags2.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o5.d_2

/**
 * Flags the store has no value for are left out of the map. The Firebase provider keeps such flags
 * as null.
 */
class InternalDataFlow(
    private val flow: Flow<d_2>,
) : Flow<Map<FeatureFlag, Boolean?>> {
    override suspend fun collect(collector: FlowCollector<Map<FeatureFlag, Boolean?>>) {
        flow.collect(
            object : FlowCollector<d_2> {
                override suspend fun emit(value: d_2) {
                    val flags = FeatureFlag.values()
                        .mapNotNull { feature ->
                            value.b(g0_2.b(feature.key))?.let { feature to it }
                        }
                        .toMap()

                    collector.emit(flags)
                }
            },
        )
    }
}
