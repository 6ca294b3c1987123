/*
 * Composable content for the rebook screen: unless skipping, it reads the deliveryBookingId string
 * from the back stack entry's arguments and shows RebookDeliveryScreen with it, routing the
 * screen's callback to the view model's s().
 */
package app.navigation

import navigation.backstack.q_2
import co.velratix.rider.AuthRepository.Destination.CustomerExperience
import co.velratix.rider.handover.warmup.RebookDeliveryScreen
import u1.i_2

class DeliveryBookingContent2(
    val backStackEntry: androidx.navigation.d_2,
    val viewModel: q_2
    ) : (CustomerExperience, i_2, Int) -> Unit {
    override fun invoke(destination: CustomerExperience, composer: i_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.u()) {
            composer.y()
        } else {
            // Both the arguments and the id are asserted non-null, so a missing argument throws
            // instead of rendering.
            val args = backStackEntry.a()!!
            val bookingId = args.getString("deliveryBookingId")!!
            RebookDeliveryScreen(
                bookingId,
                null,
                { viewModel.s() },
                composer,
                0,
                2,
            )
        }
    }
}
