/*
 * Handles a positive choice by reporting true, storing FeedbackChoice.Positive and then calling
 * onDismiss. No submitted state is touched on this path.
 */
package feedback

import androidx.compose.runtime.MutableState

class PositiveChoiceLambda(
    val choiceState: MutableState<FeedbackChoice>,
    val onDismiss: () -> Unit,
    val onResult: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onResult(true)
        choiceState.value = FeedbackChoice.Positive
        onDismiss()
    }
}
