package app.navigation

import navigation.backstack.AppNavController as q_2
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.compose.animation.AnimatedContentScope as o_2

class DeliveryScreenRoute(
    val content: @Composable (NavBackStackEntry, @Composable (CustomerExperience) -> Unit) -> Unit,
    val viewModel: q_2,
) : @Composable (o_2, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: o_2, entry: NavBackStackEntry) {
        // The incoming changed value is not forwarded; content always receives 56, with the view
        // model captured in DeliveryScreenContent.
        content(entry, DeliveryScreenContent(viewModel))
    }
}
