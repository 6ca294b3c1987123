/*
 * Holds a title and message and draws them through feedbackTextBlock when called with a Composer,
 * forwarding changedFlags with bit 0 set via l_2.e0.
 */
package feedback

import com.google.firebase.perf.util.l_2
import u1.Composer

class FeedbackTitleLambda(
    val title: String,
    val changedFlags: Int,
    val message: String,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) = feedbackTextBlock(
        title = title,
        message = message,
        composer = composer,
        changed = l_2.e0(changedFlags or 1)
    )
}
