/*
 * Suspending action that dismisses the email-verification banner through HomeBannerViewModel.
 */
package co.velratix.rider.home.messages

class DismissVerifyEmailAction(val viewModel: HomeBannerViewModel) {
    suspend fun run() {
        viewModel.dismissBanner(HomeBannerViewModel.BannerType.EmailVerificationBanner)
    }
}
