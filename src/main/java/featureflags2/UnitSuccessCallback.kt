/*
 * Resumes a coroutine awaiting Unit when a task succeeds, ignoring its null Void result.
 */
package featureflags2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UnitSuccessCallback(
    private val continuation: Continuation<Unit>,
) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        continuation.resume(Unit)
    }
}
