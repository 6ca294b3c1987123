package featureflags2

import el.g0_2
import app.flags2.FeatureFlag
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import o5.d_2

/**
 * Emits once for each store snapshot, including null when the flag is unset. Equal values in a row
 * are not filtered.
 */
class InternalEnabledFlagFlow(
    private val flow: Flow<d_2>,
    private val feature: FeatureFlag,
) : Flow<Boolean?> {
    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        flow.collect(
            object : FlowCollector<d_2> {
                override suspend fun emit(value: d_2) {
                    collector.emit(
                        value.b(g0_2.b(feature.key)),
                    )
                }
            },
        )
    }
}
