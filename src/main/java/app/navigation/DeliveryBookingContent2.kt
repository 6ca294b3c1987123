package app.navigation

import navigation.backstack.AppNavController as q_2
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.handover.warmup.RebookDeliveryScreen
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

class DeliveryBookingContent2(
    val backStackEntry: NavBackStackEntry,
    val viewModel: q_2
    ) : @Composable (CustomerExperience) -> Unit {
    @Composable
    override fun invoke(destination: CustomerExperience) {
            // Both !! throw NullPointerException when the entry has no arguments or no
            // "deliveryBookingId" string, so every route here must supply it.
            val args = backStackEntry.arguments!!
            val bookingId = args.getString("deliveryBookingId")!!
            RebookDeliveryScreen(
                bookingId,
                onBack = { viewModel.popBackStack() },
            )
    }
}
