/*
 * Watches the lock provider's connection state, skipping the first emission and any emission that
 * SameStateKindChecker treats as the same kind as the previous one. Each remaining state is
 * expanded through LockStateFlatMapLambda, and transformLatest cancels that work when a newer
 * state arrives; the results go to LockStateCollector.
 */
package lock.peripheral

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.transformLatest

class LockAnalyticsCollectorContinuation(private val owner: LockDependencies) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(coroutineScope: CoroutineScope) {

        owner.vehicleHolder.pelleBex.connectionState()
            .drop(1)
            .distinctUntilChanged(SameStateKindChecker)
            .transformLatest {
                LockStateFlatMapLambda(
                    owner.vehicleHolder
                ).invoke(this, it)
            }
            .collect(
                LockStateCollector<Any>(owner)
            )
    }
}
