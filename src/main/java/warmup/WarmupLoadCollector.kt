/*
 * Collects cache-first responses from the timeslot repository and, for each successful one, writes
 * first name and service area into state.
 */
package warmup

import co.velratix.rider.handover.warmup.WarmupViewModel
import flow.ifSuccessSuspend

class WarmupLoadCollector(private val viewModel: WarmupViewModel) {
    suspend fun collect() {
        viewModel.timeslotRepository.fetchCacheFirst().collect { response ->
            response.ifSuccessSuspend { WarmupStateCollector(viewModel).collect(it) }
        }
    }
}
