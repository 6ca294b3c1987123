package co.velratix.rider.more.subscription.yoursubscription

import android.content.Context
import app.flow.ApiResponse
import app.nav.ErrorKind
import app.subscription2.toErrorType as errorKindOf

/** The invoices action under the name and argument form LaunchTaskActionA calls. */
internal suspend fun ViewInvoicesCoroutine(viewModel: YourSubscriptionViewModel, context: Context) =
    viewModel.ViewInvoicesCoroutine2(context)

/** The error kind of a failed response, in the call form the abort action uses. */
internal fun toErrorType(response: ApiResponse.ErrorResponse): ErrorKind = response.errorKindOf()
