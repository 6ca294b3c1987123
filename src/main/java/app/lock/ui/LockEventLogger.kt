/*
 * Merges two event streams derived from the lock provider's reported state, logs each event and
 * passes it to permissionChecker. The change stream skips the first report, keeps reports that
 * differ under LockChangeEquivalence, transforms them and drops null results. The state stream
 * keeps reports that differ under LockStateEquivalence, then skips the first of those.
 */
package app.lock.ui

import app.lock.state.LockChangeEquivalence
import app.lock.state.LockStateEquivalence
import app.lock.state.LockStateTransform
import co.velratix.lock.ui.LockViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.transformLatest

/**
 * Handle events of the lock states, such as
 * logging them
 */
@OptIn(ExperimentalCoroutinesApi::class)
suspend fun LockViewModel.collectLockEvents() {
    val events = lockRepository
    val lockStore = events.lockStore
    // transformLatest cancels an unfinished transform once a newer distinct report arrives.
    val flow =
        merge(
            LockChangeEventFlow(
                lockStore.pelleBex
                    .reportedLockState()
                    .drop(1)
                    .distinctUntilChanged(LockChangeEquivalence)
                    .transformLatest(LockStateTransform(null, lockStore))
                    .filterNotNull(),
                events,
            ),
            LockStateEventFlow(
                lockStore.pelleBex
                    .reportedLockState()
                    .distinctUntilChanged(LockStateEquivalence)
                    .drop(1),
                events,
            ),
        )

    // Log the events
    flow.collect { lockState ->
        logger.log("Logging lock business event $lockState")

        permissionChecker(lockState)
    }
}
