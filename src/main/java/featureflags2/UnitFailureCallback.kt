/*
 * Resumes a coroutine awaiting Unit by rethrowing the exception a Play services task reports.
 */
package featureflags2

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import com.google.android.gms.tasks.OnFailureListener

class UnitFailureCallback(
    private val continuation: Continuation<Unit>,
) : OnFailureListener {
    override fun onFailure(it: Exception) {
        continuation.resumeWithException(it)
    }
}
