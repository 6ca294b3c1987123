/*
 * An error callback that logs an unknown community error through the view model's logger and
 * clears its sharing flag, for any throwable or null.
 */
package app.community

import co.velratix.rider.community.ReferralsHomeViewModel
import app.ui.CommunityErrorState

class ReferralsLoadErrorHandler(private val viewModel: ReferralsHomeViewModel) :
    (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        viewModel.logger.log(CommunityErrorState.Unknown)
        // shareClipDataContinuation sets sharing to true before it builds the intent, and this
        // callback sets it back to false.
        viewModel.sharing.value = false
    }
}
