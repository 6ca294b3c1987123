/*
 * Delegates to the view model's session manager by calling refreshSession.
 */
package app.nav

import co.velratix.rider.more.MoreViewModel

internal suspend fun signOut(viewModel: MoreViewModel) {
    viewModel.sessionManager.refreshSession()
}
