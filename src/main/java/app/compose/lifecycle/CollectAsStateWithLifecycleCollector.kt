/*
 * Feeds a Flow into Compose produced state under lifecycle control: repeatOnLifecycle runs the
 * collecting block each time the lifecycle reaches minState and cancels it when it falls below,
 * and each emitted item overwrites value.
 */
package app.compose.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

/**
 * Collects [flow] into this state whenever [lifecycle] is at least in [minState]. Collection runs
 * in [context] unless it is [EmptyCoroutineContext].
 */
internal suspend fun <T> ProduceStateScope<T?>.CollectAsStateWithLifecycleCollector(
    flow: Flow<T>,
    context: CoroutineContext,
    lifecycle: Lifecycle,
    minState: Lifecycle.State,
) {
    require(minState != Lifecycle.State.INITIALIZED) {
        "repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state."
    }

    // A destroyed lifecycle never moves again, so return at once and keep the current value.
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return

    lifecycle.repeatOnLifecycle(minState) {
        // An empty context means collecting in the producer's own context.
        if (context == EmptyCoroutineContext) {
            flow.collect { value = it }
        } else {
            withContext(context) {
                flow.collect { value = it }
            }
        }
    }
}
