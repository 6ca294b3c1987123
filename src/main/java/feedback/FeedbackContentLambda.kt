/*
 * Defers a feedbackContent call by capturing the open and cancelable flags, the dismiss, submit
 * and message callbacks, and a modifier. These are passed on by name once a Composer is supplied.
 */
package feedback

import androidx.compose.ui.e_2
import com.google.firebase.perf.util.l_2
import u1.Composer

class FeedbackContentLambda(
    val isOpen: Boolean,
    val isCancelable: Boolean,
    val onDismiss: () -> Unit,
    val onSubmit: () -> Unit,
    val onMessage: (String) -> Unit,
    val modifier: e_2,
    val changedFlags: Int,
    val otherFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Only the stored flags reach feedbackContent. The changed argument is dropped, and
     * changedFlags gets bit 0 set before l_2.e0.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = feedbackContent(
        isOpen = isOpen,
        isCancelable = isCancelable,
        onDismiss = onDismiss,
        onSubmit = onSubmit,
        onMessage = onMessage,
        modifier = modifier,
        composer = composer,
        changed = l_2.e0(changedFlags or 1),
        otherFlags = otherFlags
    )
}
