/*
 * Signals the view model by emitting Unit on its effectChannel2 when run.
 */
package app.subscription2

import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel

class RefreshSubscriptionJob(
    private val viewModel: YourSubscriptionViewModel,
) {
    suspend fun run() {
        viewModel.effectChannel2.emit(Unit)
    }
}
