/*
 * An error callback that clears the view model's loading flag for any throwable, including null.
 */
package app.community

import co.velratix.rider.community.ReferralsHomeViewModel

class ReferralsErrorHandler(private val viewModel: ReferralsHomeViewModel) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        viewModel.loading.value = false
    }
}
