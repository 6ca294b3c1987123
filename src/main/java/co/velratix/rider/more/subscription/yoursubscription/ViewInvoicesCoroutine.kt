/*
 * Fetches a value from creditsStore and, on success, opens its data as a URI through an
 * ACTION_VIEW intent. On an error response it opens nothing and posts a ChangeSubscriptionFailed
 * effect carrying the mapped error type.
 */
package co.velratix.rider.more.subscription.yoursubscription

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.flow.ApiResponse
import app.subscription2.toErrorType

suspend fun YourSubscriptionViewModel.ViewInvoicesCoroutine2(context: Context) {
    val connectBikeUseCase1 = creditsStore
    when (val result = connectBikeUseCase1()) {
        is ApiResponse.ApiResponseWithData -> {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.data))

            context.startActivity(intent)
        }
        is ApiResponse.ErrorResponse -> {
            postEffect {
                YourSubscriptionViewModel.Effect.CancelFlowFailure.ChangeSubscriptionFailed(
                    result.toErrorType()
                )
            }
        }
    }


}
