/*
 * Turns each Versions snapshot from upstream into a label-to-text map for display, emitting one
 * map per snapshot.
 */
package app.pellebex.hmi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VersionInfoFlow(private val upstream: Flow<Versions>) : Flow<Map<String, String>> {
    override suspend fun collect(collector: FlowCollector<Map<String, String>>) {
        upstream.collect(VersionInfoCollector(collector))
    }

    class VersionInfoCollector(private val upstream: FlowCollector<Map<String, String>>) :
        FlowCollector<Versions> {
        override suspend fun emit(value: Versions) {
            // mapOf keeps insertion order, so entries come out in this order; only the hardware
            // version, an Int, needs toString.
            val result = mapOf(
                "HMI Firmware Version" to value.hmiFirmwareVersion,
                "HMI Hardware Version" to value.hmiHardwareVersion.toString(),
                "Battery Version" to value.batteryFirmwareVersion,
                "MC Version" to value.motorControllerVersion,
            )

            upstream.emit(result)
        }

    }
}
