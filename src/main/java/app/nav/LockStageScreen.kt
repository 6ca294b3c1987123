package app.nav

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.more.MoreRoute
import navigation.backstack.AppNavController
import androidx.hilt.navigation.compose.hiltViewModel

/** The More screen, each entry opening its route of the settings graph. */
@Composable
internal fun LockStageScreen(
    stage: CustomerExperience,
    navController: AppNavController,
    onTriggerMemberSync: () -> Unit,
    onTriggerMobileConfiguration: () -> Unit,
    onBackClick: (() -> Unit)?,
) = MoreRoute(
    stage, NavigateToPartnerships(navController), NavigateToBusiness(navController), NavigateToPersonalDetails(navController),
    NavigateToSubscriptionRoute(navController), NavigateToDrateTor(navController), NavigateToLockDiagnostics(navController),
    NavigateToFeatureFlags(navController), NavigateToTestCase(navController), onTriggerMemberSync, onTriggerMobileConfiguration, onBackClick,
    viewModel = hiltViewModel(),
)
