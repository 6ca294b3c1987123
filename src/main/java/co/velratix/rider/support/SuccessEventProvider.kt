/*
 * Supplies the send-follow-up failure error, posted when sending a follow-up fails.
 */
package co.velratix.rider.support

object SuccessEventProvider : () -> ContactUsViewModel.ContactError {
    override fun invoke(): ContactUsViewModel.ContactError {
      return ContactUsViewModel.ContactError.SendFollowUpMessageFailed
    }
}
