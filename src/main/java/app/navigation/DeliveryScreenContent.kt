package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftScreen
import navigation.backstack.AppNavController

/** The after-theft booking for any signed-in rider; leaving it (back, or booked) pops it off the stack. */
class DeliveryScreenContent(private val navController: AppNavController) {
    @Composable
    operator fun invoke(experience: CustomerExperience) {
        BookDeliveryAfterTheftScreen(onBack = { navController.popBackStack() })
    }
}
