package app.nav

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import featureflags.FeatureFlags
import navigation.backstack.AppNavController

/**
 * Content of the FeatureFlags route. A function giving a composable lambda: an instance of a class
 * that implements a composable function type fails when the signed-in wrapper calls it
 * (AbstractMethodError), and the screen takes its view model from the app's factory (hiltViewModel).
 */
@Suppress("FunctionName")
internal fun FeatureFlagsStage(navController: AppNavController): @Composable (CustomerExperience) -> Unit = {
    FeatureFlags(model = hiltViewModel(), onNavigateUp = { navController.navigateUp() })
}
