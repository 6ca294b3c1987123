/*
 * Supplies the load-open-conversations error, posted when loading open conversations fails.
 */
package co.velratix.rider.support

object ShowErrorEventProvider : () -> ContactUsViewModel.ContactError {
    override fun invoke(): ContactUsViewModel.ContactError {
      return ContactUsViewModel.ContactError.LoadOpenConversationsFailed
    }
}
