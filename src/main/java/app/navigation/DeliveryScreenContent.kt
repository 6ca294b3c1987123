package app.navigation

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftScreen
import navigation.backstack.AppNavController

/** Content of the stolen-bike delivery booking route; back pops the nav controller. */
class DeliveryScreenContent(private val navController: AppNavController) : @Composable (CustomerExperience) -> Unit {
    @Composable
    override fun invoke(stage: CustomerExperience) = BookDeliveryAfterTheftScreen(onBack = { navController.popBackStack() })
}
