/*
 * Converts a stream of connection configurations into a stream of vehicle strategies, one for each
 * incoming configuration. It does this by wrapping the downstream collector in a mapping collector
 * that reads its factories from the shared strategies container.
 */
package app.vehicle

import app.permissions.LockConnectionConfig.ConnectionConfig
import app.permissions.LockConnectionConfig.ConnectionConfig.PeripheralConfig.HmiConfig
import app.permissions.LockConnectionConfig.ConnectionConfig.PeripheralConfig.ILockItConfig
import app.permissions.LockConnectionConfig.ConnectionConfig.NoneConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StrategyStateFlow(
    private val source: Flow<ConnectionConfig>,
    private val strategies: PelleBexStrategies
) : Flow<PelleBexStrategy?> {
    override suspend fun collect(collector: FlowCollector<PelleBexStrategy?>) {
        source.collect(StrategyStateFlowCollector(collector, strategies))
    }

    /**
     * Maps each connection configuration to its connected vehicle strategy, or null when there is none.
     */
    class StrategyStateFlowCollector(
        private val downstream: FlowCollector<PelleBexStrategy?>,
        private val strategies: PelleBexStrategies
    ) : FlowCollector<ConnectionConfig> {
        override suspend fun emit(value: ConnectionConfig) {
            val next = when (value) {
                // NoneConfig is passed on as null, so downstream is told there is no strategy for
                // this configuration.
                NoneConfig -> null
                is ILockItConfig -> strategies.lockPelleBexStrategyFactory.create(value)
                is HmiConfig -> strategies.rC9PelleBexStrategyFactory.create(value)
            }
            // Emitting directly inside emit means each configuration is fully delivered downstream
            // before upstream continues, since nothing buffers between them.
            downstream.emit(next)
        }
    }
}
