package featureflags2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import ql.f_2

/**
 * Rethrows the listener's exception at the caller's suspension point.
 */
class BooleanFailureCallback(
    private val continuation: Continuation<Boolean>,
) : f_2 {
    override fun onFailure(it: Exception) {
        continuation.resumeWithException(it)
    }
}
