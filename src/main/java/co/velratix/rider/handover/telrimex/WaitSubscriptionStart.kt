package co.velratix.rider.handover.telrimex

import app.flow.FetchMode
import app.rides.RideUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import java.util.concurrent.TimeUnit

class WaitSubscriptionStart(
    private val viewModel: TelriMexViewModel,
    private val onStart: () -> Unit
) {

    suspend fun run() {
        // flatMapLatest cancels the timer started for an earlier delay as soon as flowOf emits the
        // next one.
        val networkOnlyFlow = flowOf(1L, 3L, 5L)
            .flatMapLatest { seconds ->
                RideUtils.createFlowFor(TimeUnit.SECONDS.toMillis(seconds))
            }
            .flatMapLatest { viewModel.scanCode(FetchMode.NetworkOnly) }
            .map {
                // Any scan emission counts as success; the scanned value itself is ignored.
                true
            }

        val cacheOnlyFlow = viewModel.scanCode(FetchMode.CacheOnly)
            .map {
                true
            }

        val timeoutFlow = RideUtils.createFlowFor(TimeUnit.SECONDS.toMillis(10))
            .map {
                false
            }

        // First of: a network result, a cached result, or the 10 second timeout.
        val success = merge(networkOnlyFlow, cacheOnlyFlow, timeoutFlow).first()
        // Only the timeout yields false. first() has cancelled the other flows, so a late scan
        // result cannot trigger onStart.
        if (success) {
            onStart()
        } else {
            viewModel.statusFlow.update {
                TelriMexState.Empty
            }
        }
    }
}
