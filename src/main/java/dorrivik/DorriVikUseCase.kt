/*
 * Streams simulated ride samples to the CAN bridge for a set number of seconds. Each start call
 * pushes a duration into ticks, and the collector launched in init turns it into true, then false
 * when the timer ends. Each boolean becomes either a stream of CanData samples or one idle sample.
 * Both stages use flatMapLatest, so a newer value cancels the older timer or stream. The running
 * flag, read through job, follows the latest boolean.
 */
package dorrivik

import app.ride.data.CanData
import app.ride.data.Level
import app.rides.RideUtils
import app.vehicle.CanDataBridge
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DorriVikUseCase(
    private val canDataBridge: CanDataBridge,
    private val externalScope: CoroutineScope,
) {

    private val running = MutableStateFlow(false)
    private val ticks = MutableSharedFlow<Long>()

    init {
        externalScope.launch {
            // Each new tick cancels the previous timer, so the last start call decides the
            // duration.
            ticks.flatMapLatest {
                delayedRideFlow(it)
            }.flatMapLatest {
                // The null after the idle sample is dropped in collect, so the bridge only ever
                // receives CanData.
                rideToggleFlow(it)
            }.collect { if (it != null) canDataBridge.emit(it) }
        }
    }

    suspend fun startShortDorriVik() {
        // A short run lasts 30 seconds and an official run lasts 90.
        ticks.emit(30)
    }

    suspend fun startOfficialDorriVik() {
        ticks.emit(90)
    }

    val job: StateFlow<Boolean>
        get() = running.asStateFlow()

    // Emits true right away, then false once the given number of seconds has passed.
    private fun delayedRideFlow(sec: Long) =
        RideUtils.createFlowFor(
            timeoutMs = TimeUnit.SECONDS.toMillis(sec)
        ).map {
            false
        }.onStart {
            emit(true)
        }

    private fun rideToggleFlow(enabled: Boolean) = flow<CanData?> {
        // This is set before any sample, so job turns true as a ride starts and false once its
        // timer ends.
        running.value = enabled
        if (enabled) {
            var throttle = 10.0
            var high = true
            var dst = 0.0
            RideUtils.createTimeoutFlow(timeout = 100)
                .map {
                    // Bounce the value between 5 and 40, switching the level at the turning points.
                    if (throttle >= 40.0) {
                        high = false
                    } else if (throttle < 5.0) {
                        high = true
                    }
                    // Starting from 10, the value climbs to 40 at High, then falls to 4 at Low,
                    // then climbs again from 5.
                    throttle += if (high) 1.0 else -1.0
                    dst += 1.0
                    // dst grows by one per sample, so km reaches 1.0 after 1000 samples.
                    val km = dst / 1000.0
                    val now = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)
                    CanData(now, throttle, km, km, 12.3, if (high) Level.High else Level.Low)
                }.collect(this)
        } else {
            val km = 0.0 / 1000.0
            val now = ZonedDateTime.now().withZoneSameInstant(ZoneOffset.UTC)
            emit(
                CanData(now, 4.0, km, km, 12.3, Level.Low)
            )
            // The idle sample is followed by an empty value.
            emit(null)
        }
    }
}
