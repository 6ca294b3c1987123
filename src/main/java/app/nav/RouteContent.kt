package app.nav

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import featureflags.FeatureFlags
import navigation.backstack.AppNavController

/** Content of the FeatureFlags route. */
internal class RouteContent(private val navController: AppNavController) : @Composable (CustomerExperience) -> Unit {
    @Composable
    override fun invoke(stage: CustomerExperience) = FeatureFlags(onNavigateUp = { navController.navigateUp() })
}
