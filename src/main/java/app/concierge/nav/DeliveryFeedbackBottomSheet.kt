package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import b2.b_2
import co.velratix.rider.SetBooleanStateAction
import co.velratix.rider.CustomerSession
import f1.s_2
import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController
import u1.i_2

/**
 * Builds feedback content per back stack entry, so each sheet reads its own deliveryId.
 */
class DeliveryFeedbackBottomSheet(
    val navController: AppNavController,
    onDismiss: SetBooleanStateAction,
    val contentLambda: (NavBackStackEntry, (CustomerSession.CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
) : Lambda<Unit>(4), (s_2, NavBackStackEntry, i_2, Int) -> Unit {
    /**
     * Stored as (Boolean) -> Unit so it can be handed to DeliveryFeedbackSheet unchanged.
     */
    val onDismiss: (Boolean) -> Unit = onDismiss

    override fun invoke(scope: s_2, navBackStackEntry: NavBackStackEntry, composer: i_2, changed: Int) {
        // Wrap the feedback content in a restartable composable lambda
        val content = b_2.b(composer, -2084395142, DeliveryFeedbackContent(navBackStackEntry, navController, onDismiss))
        contentLambda(navBackStackEntry, content, composer, 56)
    }
}
