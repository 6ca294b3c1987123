/*
 * Implements a Play services success listener whose behavior is fixed at construction by kind. The
 * expected type of target depends on kind, so a mismatched target fails with a ClassCastException
 * only when the first success arrives.
 */
package app.graphql2

import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.d0_2

class SuccessForwarder(
    kind: Int,
    target: Any,
) : OnSuccessListener<Any?> {
    val kind: Int = kind
    val target: Any = target
    override fun onSuccess(s: Any?) {
        // kind 0 forwards the result to a callback, any other kind hands it to FirebaseMessaging
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val res: (Any?) -> Any? = target as (Any?) -> Any?
                res(s)
            }
            else -> {
                val res: FirebaseMessaging = target as FirebaseMessaging
                // This branch accepts only a d0_2 result; any other result type throws here.
                FirebaseMessaging.e(res, s as d0_2)
            }
        }
    }
}
