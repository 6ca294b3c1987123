package app.pellebex.hmi

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import java.util.SortedMap

/**
 * Battery info part aggregation, applied to each new map of responses keyed by offset.
 *
 * - Emits nothing while no response has arrived yet.
 * - While the last response does not reach the reported total size, requests the part again
 *   from the next missing offset, and keeps re-requesting it after every [delayMillis].
 * - Once complete, emits the bytes of all responses, in offset order, as a single array.
 */
class RequestPartFlatMapLatest(
    private val owner: HmiBleManager,
    private val part: BatteryInfoPart,
    private val delayMillis: Long
) {
    suspend operator fun invoke(
        collector: FlowCollector<ByteArray>,
        partsMap: SortedMap<Int, BatteryInformationResponse>
    ) {
        // lastKey() throws on an empty map, so this check must come first. Emitting an empty flow
        // sends nothing downstream.
        if (partsMap.isEmpty()) {
            collector.emitAll(emptyFlow())
            return
        }

        // The key comes from the map itself, so the lookup cannot miss.
        val lastResponse = partsMap[partsMap.lastKey()]!!
        // For example, offset 20 with 20 data bytes gives 40. If the size is 50, the part is
        // re-requested from 40.
        val currentOffset = lastResponse.offset + lastResponse.data.size

        if (currentOffset < lastResponse.size) {
            owner.requestPartAt(part, currentOffset.toByte())
            // This loop never exits by itself. Only cancellation of the calling coroutine stops
            // the re-requests, so the code below runs only for complete parts.
            do {
                delay(delayMillis)
                owner.logger.warn("BAT Info: Delay reached for part $part, re-triggering offset: $currentOffset")
                owner.requestPartAt(part, currentOffset.toByte())
            } while (true)
        }


        owner.logger.debug("BAT Info : $part, Done")

        // Each response keeps at most size - offset bytes. For example, offset 40, size 50 and 20
        // data bytes keeps 10.
        val finalBytes = partsMap.values.flatMap { response ->
            // STRICT CLIPPING: Only take bytes up to the reported 'size'
            response.data.take(response.size - response.offset)
        }.toByteArray()

        // We only emit exactly what we expected (or aggregated) once
        collector.emitAll(flowOf(finalBytes))
    }
}
