package featureflags2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import ql.f_2

/**
 * Rethrows the failure in the coroutine that awaits the Unit step.
 */
class UnitFailureCallback(
    private val continuation: Continuation<Unit>,
) : f_2 {
    override fun onFailure(it: Exception) {
        continuation.resumeWithException(it)
    }
}
