/*
 * Resumes a coroutine awaiting a Boolean by rethrowing the exception a Play services task reports.
 */
package featureflags2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import com.google.android.gms.tasks.OnFailureListener

class BooleanFailureCallback(
    private val continuation: Continuation<Boolean>,
) : OnFailureListener {
    override fun onFailure(it: Exception) {
        continuation.resumeWithException(it)
    }
}
