/*
 * Handles a negative choice by reporting false, recording FeedbackChoice.Negative and setting the
 * submitted state to true, so composables reading either state recompose.
 */
package feedback

import androidx.compose.runtime.MutableState

class NegativeChoiceLambda(
    val onResult: (Boolean) -> Unit,
    val choiceState: MutableState<FeedbackChoice>,
    val submittedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onResult(false)
        choiceState.value = FeedbackChoice.Negative
        submittedState.value = true
    }
}
