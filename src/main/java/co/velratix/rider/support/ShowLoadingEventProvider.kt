/*
 * Supplies the load-contact-categories error as the view model's effect value.
 */
package co.velratix.rider.support

object ShowLoadingEventProvider : () -> ContactUsViewModel.ContactError {
    override fun invoke(): ContactUsViewModel.ContactError {
      return ContactUsViewModel.ContactError.LoadContactCategoriesFailed
    }
}
