package co.velratix.rider.handover.telrimex

import app.flow.FetchMode
import app.rides.RideUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import java.util.concurrent.TimeUnit

class WaitSubscriptionStart(
    private val viewModel: TelriMexViewModel,
    private val onStart: () -> Unit
) {

    suspend fun run() {
        // Each delay gets its own timer; the timers run side by side and are merged into one
        // flow.
        val networkOnlyFlow = listOf(1L, 3L, 5L)
            .map { seconds ->
                RideUtils.createFlowFor(TimeUnit.SECONDS.toMillis(seconds))
            }
            .merge()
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
