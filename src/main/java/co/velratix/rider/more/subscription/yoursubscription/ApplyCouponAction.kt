/*
 * Builds a coupon callback that launches ApplyCouponCoroutine in the given scope with the typed
 * code, then clears the selected offer.
 */
package co.velratix.rider.more.subscription.yoursubscription

import android.content.Context
import androidx.compose.material3.w5_2
import androidx.compose.runtime.MutableState
import app.graphql2.CancellationFlowQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Starts applying the entered code and closes the currently shown offer.
internal class ApplyCouponAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: YourSubscriptionViewModel,
    private val hostState: w5_2,
    private val context: Context,
    private val selectedOffer: MutableState<CancellationFlowQuery.Data.Offer?>,
) : (String) -> Unit {
    override fun invoke(code: String) {
        coroutineScope.launch { ApplyCouponCoroutine(viewModel, hostState, context, code)() }
        // Runs at once, because launch returns without waiting. The offer closes before the coupon
        // result is known.
        selectedOffer.value = null
    }
}
