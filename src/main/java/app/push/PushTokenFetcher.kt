package app.push

import app.push.token.PushTokenProvider
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Implementation of [PushTokenProvider] that requests the token and suspends until the token
 * [Task] completes.
 */
class PushTokenFetcher : PushTokenProvider  {
    /**
     * The coroutine stays suspended until the token task completes; the listener resumes it
     * exactly once.
     */
    override suspend fun fetchPushToken(): String? = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener(TokenCompletionListener(continuation))
    }

    /**
     * Resumes the waiting caller with the token of the completed [Task], or with null when there
     * is none.
     */
    class TokenCompletionListener<TResult>(
        private val continuation: Continuation<String?>
    ) : OnCompleteListener<TResult> {
        override fun onComplete(it: Task<TResult>) {
            // A failed task resumes with null rather than an exception, so callers must handle a
            // missing token.
            val token = if (it.isSuccessful) it.result as String? else null
            continuation.resume(token)
        }
    }
}
