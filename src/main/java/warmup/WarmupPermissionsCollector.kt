/*
 * Collects cache-first responses from the address repository; each successful payload replaces
 * deliveryDetails in state through WarmupDetailsCollector.
 */
package warmup

import co.velratix.rider.handover.warmup.WarmupViewModel
import flow.ifSuccessSuspend

internal class WarmupPermissionsCollector(private val viewModel: WarmupViewModel) {
    suspend fun collect() {
        viewModel.addressRepository.fetchCacheFirst().collect { response ->
            response.ifSuccessSuspend { WarmupDetailsCollector(viewModel).collect(it) }
        }
    }
}
