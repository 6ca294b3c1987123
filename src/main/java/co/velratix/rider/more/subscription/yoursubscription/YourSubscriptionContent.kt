/*
 * Packages a call to YourSubscriptionBody as a (Composer, Int) -> Unit function object. It
 * captures the vehicle type, UI state, modifier and seven click callbacks, and passes them on in
 * the same order.
 */
package co.velratix.rider.more.subscription.yoursubscription

import androidx.compose.runtime.Composer
import co.velratix.rider.AuthRepository
import f1.m1_2

internal class YourSubscriptionContent(
    private val uiState: AuthRepository.CustomerSession.VehicleType,
    private val state: YourSubscriptionViewModel.YourSubscriptionUiState,
    private val modifier: m1_2,
    private val onBackClick: () -> Unit,
    private val onSubscribeClick: () -> Unit,
    private val onAbortClick: () -> Unit,
    private val onRestartClick: () -> Unit,
    private val onDismissClick: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onConfirmClick: () -> Unit,
) : (Composer, Int) -> Unit {
    /**
     * The composer and changed arguments are not passed on. Each call renders from the values
     * captured at construction.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        YourSubscriptionBody(
            uiState,
            state,
            modifier,
            onBackClick,
            onSubscribeClick,
            onAbortClick,
            onRestartClick,
            onDismissClick,
            onRetryClick,
            onConfirmClick,
        )
    }
}
