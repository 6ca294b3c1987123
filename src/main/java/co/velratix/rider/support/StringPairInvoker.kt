/*
 * A no-argument callback that submits the conversation's id with the text state's value as it is
 * when invoked, not when built.
 */
package co.velratix.rider.support

import androidx.compose.runtime.MutableState
import app.graphql2.ConciergeConversationsQuery

class StringPairInvoker(
  val onSubmit: (String, String) -> Unit,
  val source: ConciergeConversationsQuery.Data.OpenConciergeConversations.Conversation,
  val valueState: MutableState<String>
) : () -> Unit {
  override fun invoke() =
    onSubmit(source.id, valueState.value)
}
