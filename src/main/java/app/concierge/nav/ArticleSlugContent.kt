/*
 * Renders the knowledge center screen for the article slug carried by a back stack entry. Its
 * callbacks are navigation actions built on the same controller.
 */
package app.concierge.nav

import androidx.navigation.NavBackStackEntry
import co.velratix.rider.CustomerSession
import co.velratix.rider.support.KnowledgeCenterScreen
import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController
import u1.i_2

class ArticleSlugContent(
    val backStackEntry: NavBackStackEntry,
    val navController: AppNavController,
) : Lambda<Unit>(3), (CustomerSession.CustomerExperience, i_2, Int) -> Unit {
    override fun invoke(customerStage: CustomerSession.CustomerExperience, composer: i_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && composer.u()) {
            composer.y()
        } else {
            // The slug comes from the entry's arguments, and a missing bundle or key yields null,
            // which is passed on unchanged. The refresh action navigates up and the chat action
            // adds the contact-us route.
            KnowledgeCenterScreen(
                backStackEntry.arguments?.getString("slug"),
                RefreshStageAction(navController),
                null,
                OpenSupportChatAction(navController),
                composer,
                0,
                4,
            )
        }
    }
}
