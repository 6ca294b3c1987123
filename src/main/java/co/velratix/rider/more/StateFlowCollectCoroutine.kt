/*
 * Collects featureFlags.fetchCacheFirst() and passes each successful result to updateAccountState.
 */
package co.velratix.rider.more

import flow.ifSuccessSuspend

internal suspend fun MoreViewModel.collectAccount() {
        featureFlags.fetchCacheFirst().collect {
            it.ifSuccessSuspend { data -> updateAccountState(data) }
        }
    }
