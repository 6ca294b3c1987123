package concierge

// The drop-off and feedback routes of the concierge graph in HomeNavGraphBuilder, under the names it
// imports them by (the other concierge routes: ConciergeRoutes.kt).
// DeliveryFeedbackContent, DropOffStationFeedbackContent, RepairFeedbackContent and the two
// SelectPreferredDropoffStation*Content: DropoffRoutes.kt. DropoffContent (app.concierge.nav.DropoffComposable) is not in yet.
@Suppress("FunctionName")
internal fun DropoffContent(
    navController: navigation.backstack.AppNavController,
    dropoffAction: co.velratix.rider.NavigateToDropoffStationLambda,
    authenticated: @androidx.compose.runtime.Composable (androidx.navigation.NavBackStackEntry, @androidx.compose.runtime.Composable (co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience) -> Unit) -> Unit,
): @androidx.compose.runtime.Composable androidx.compose.animation.AnimatedContentScope.(androidx.navigation.NavBackStackEntry) -> Unit = { entry ->
    // As app.concierge.nav.DropoffComposable/DropoffContent: the drop-off for the member's vehicle;
    // back pops it, and once done the inactive home of that vehicle opens (CustomerStageSelect).
    authenticated(entry) { experience ->
        co.velratix.rider.dropoff.DropOffVehicle(
            experienceType = experience.experienceType,
            onCloseDropOffOverlay = { navController.popBackStack() },
            onCompleteDropoff = app.concierge.nav.CustomerStageSelect(co.velratix.rider.NavigateToInactiveHomeAction(navController), experience),
        )
    }
}
