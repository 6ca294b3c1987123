/*
 * Binds the Success state captured at construction and forwards it, with each call's conversation
 * id and message, to the send callback.
 */
package co.velratix.rider.support

internal class SendConversationMessageAction(
    private val onSendMessage: (ContactUsViewModel.OpenConversationsState.Success, String, String) -> Unit,
    private val state: ContactUsViewModel.OpenConversationsState.Success
): (String, String) -> Unit {
    override fun invoke(conversationId: String, message: String) {
        onSendMessage(state, conversationId, message)
    }
}
