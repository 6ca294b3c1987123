/*
 * A no-argument callback that returns the view model to its create-conversation stage.
 */
package co.velratix.rider.support

class ContactUsRefreshAction(private val viewModel: ContactUsViewModel) : () -> Unit {
    override fun invoke(): Unit = viewModel.setCreateConversationStage()
}
