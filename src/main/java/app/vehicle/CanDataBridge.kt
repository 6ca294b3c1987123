/*
 * Fans each CanData value out to two shared flows. events() is for subscribers who want only new
 * values, while states() replays the latest value to each new collector.
 */
package app.vehicle

import app.log.Logger2
import app.ride.data.CanData
import app.ride.data.Emitter
import app.ride.data.Source
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class CanDataBridge(
    private val logger: Logger2
) : Source, Emitter {

    /**
     * There is no replay, so a collector that subscribes late never sees earlier values, and
     * values emitted while nobody collects are dropped. On overflow the oldest buffered value is
     * replaced, so emit does not suspend.
     */
    private val canDataFlow = MutableSharedFlow<CanData>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private val canDataReplayFlow = MutableSharedFlow<CanData>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override fun events() = canDataFlow

    override fun states() = canDataReplayFlow

    /**
     * The order matters: the events flow gets each value before the replayed state flow does.
     */
    override suspend fun emit(canData: CanData) {
        canDataFlow.emit(canData)
        canDataReplayFlow.emit(canData)
    }

    /**
     * Non-suspending counterpart of emit, usable outside a coroutine.
     */
    override fun tryEmit(canData: CanData) {
        if (!canDataFlow.tryEmit(canData)) {
            logger.debug("Could not emit canData to shared flow")
        }
        if (!canDataReplayFlow.tryEmit(canData)) {
            logger.debug("Could not emit canData to shared flow with replay")
        }
    }
}
