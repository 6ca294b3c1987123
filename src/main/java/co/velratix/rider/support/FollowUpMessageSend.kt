package co.velratix.rider.support

/** Sends one follow-up message to an open conversation, in the call form ContactUsMessageSendLambda uses. */
internal suspend fun sendFollowUpMessage(
    viewModel: ContactUsViewModel,
    conversationId: String,
    message: String,
    state: ContactUsViewModel.OpenConversationsState.Success,
) = SendFollowUpMessageCoroutine(viewModel, conversationId, message, state).run()
