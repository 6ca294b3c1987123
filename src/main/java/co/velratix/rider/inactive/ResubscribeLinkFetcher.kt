/*
 * Fetches the resubscribe link and turns the result into one view-model effect: the link, a
 * network error or a general error. The loading flag is set before the request and cleared after
 * the effect is posted, so it stays true for the whole fetch.
 */
package co.velratix.rider.inactive

import app.flow.ApiResponse
import app.config.AppConfigKey
import app.notifications.Environment2 as Environment
import kotlinx.coroutines.CoroutineScope

class ResubscribeLinkFetcher(
    private val viewModel: InactiveHomeViewModel
) {
    suspend fun fetch(scope: CoroutineScope) {
        viewModel.isResubscribeLinkLoading.value = true
        // The fallback link is resolved before the request and is used only when a data response
        // has a null resubscribeLink.
        val fallbackLink = if (Environment.Production == Environment.Development) {
            AppConfigKey.RESTART_MEMBERSHIP_URL.developmentValue
        } else {
            viewModel.preferences.readValue(AppConfigKey.RESTART_MEMBERSHIP_URL)
        }
        val response = viewModel.resubscribeLinks()
        viewModel.analytics.log("Resubscribe link result is $response")
        when (response) {
            is ApiResponse.ApiResponseWithData -> {
                viewModel.postEffect {
                    InactiveHomeViewModel.InactiveHomeEvent.ResubscribeLinkFetched(
                        response.data.resubscribeLink
                            ?: run {
                                viewModel.analytics.logError(IllegalStateException("No custom resubscribe url"))
                                fallbackLink
                            }
                    )
                }
            }

            // Error events are built and posted here.
            ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                viewModel.postEffect { InactiveHomeViewModel.InactiveHomeEvent.ResubscribeFetchError.NetworkError }
            }
            is ApiResponse.ErrorResponse.ApplicationErrorResponse,
            ApiResponse.ErrorResponse.ServerErrorResponse,
            ApiResponse.ErrorResponse.UnknownErrorResponse -> {
                viewModel.postEffect { InactiveHomeViewModel.InactiveHomeEvent.ResubscribeFetchError.GeneralError }
            }
        }
        viewModel.isResubscribeLinkLoading.value = false
    }
}
