/*
 * Maps each VehicleProvider from the upstream strategy flow to its scan mode, and uses LegacyScan
 * when the provider is null. It is a cold flow, so each collect subscribes to the upstream again.
 */
package app.vehicle

import app.permissions.CompanionScanApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PeripheralDiscoveryModeFlow(private val upstream: StrategyStateFlow) :
    Flow<CompanionScanApi.ScanMode> {
    override suspend fun collect(collector: FlowCollector<CompanionScanApi.ScanMode>) {
        upstream.collect(PeripheralDiscoveryModeCollector(collector))
    }

    class PeripheralDiscoveryModeCollector(private val downstream: FlowCollector<CompanionScanApi.ScanMode>) :
        FlowCollector<VehicleProvider?> {
        override suspend fun emit(value: VehicleProvider?) {
            // A null provider still emits a value, so downstream gets exactly one mode per
            // upstream value.
            downstream.emit(value?.scanMode() ?: CompanionScanApi.ScanMode.LegacyScan)
        }

    }

}
