/*
 * Resumes a coroutine awaiting a Boolean with the value a task's success listener receives.
 */
package featureflags2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class BooleanSuccessCallback(
    private val continuation: Continuation<Boolean>,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        continuation.resume(p1)
    }
}
