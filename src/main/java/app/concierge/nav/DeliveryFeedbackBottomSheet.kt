/*
 * Navigation destination body for the delivery feedback sheet. It wraps DeliveryFeedbackContent in
 * a tracked composable lambda and passes it, with the back stack entry, to the injected
 * contentLambda. The content captures the entry being shown on each invocation, so the sheet reads
 * the deliveryId of that entry.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import androidx.compose.runtime.internal.composableLambda
import co.velratix.rider.SetBooleanStateAction
import co.velratix.rider.AuthRepository.CustomerSession
import androidx.compose.foundation.layout.ColumnScope as s_2
import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController
import androidx.compose.runtime.Composer as i_2
import concierge.compiledForm

internal class DeliveryFeedbackBottomSheet(
    val navController: AppNavController,
    onDismiss: SetBooleanStateAction,
    val contentLambda: (NavBackStackEntry, (CustomerSession.CustomerExperience, i_2, Int) -> Unit, i_2, Int) -> Unit,
) : Lambda<Unit>(4), (s_2, NavBackStackEntry, i_2, Int) -> Unit {
    /**
     * The SetBooleanStateAction is kept as a (Boolean) -> Unit and reaches DeliveryFeedbackSheet
     * unchanged as its dismissal callback.
     */
    val onDismiss: (Boolean) -> Unit = onDismiss

    override fun invoke(scope: s_2, navBackStackEntry: NavBackStackEntry, composer: i_2, changed: Int) {
        // Wrap the feedback content in a restartable composable lambda
        val content = compiledForm<(CustomerSession.CustomerExperience, i_2, Int) -> Unit>(composableLambda(composer, -2084395142, true, DeliveryFeedbackContent(navBackStackEntry, navController, onDismiss)))
        contentLambda(navBackStackEntry, content, composer, 56)
    }
}
