/*
 * Callback that pops the current destination; DeliveryBookingContent uses it as onCancel.
 */
package app.navigation

import navigation.backstack.AppNavController

class TriggerSecondaryActionTwo(
    private val navigator: AppNavController,
) : () -> Unit {
    override fun invoke() {
        navigator.popBackStack()
    }
}
