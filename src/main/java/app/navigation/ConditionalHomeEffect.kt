/*
 * Navigates to stage's route only when it differs from activeStage, clearing the back stack up to
 * and including the graph's start destination.
 */
package app.navigation

import navigation.backstack.AppNavController

fun ConditionalHomeEffect(
    activeStage: Route,
    stage: Route,
    navController: AppNavController
) {
    if (activeStage != stage) {
        navController.navigate(stage.route) {
            popUpTo(navController.graph.startDestinationId, PopUpToInclusive)
        }
    }
}
