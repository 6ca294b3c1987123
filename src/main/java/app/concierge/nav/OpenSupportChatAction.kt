/*
 * Callback that asks the held controller to add the contact-us route; ArticleSlugContent gives it
 * to the knowledge center screen.
 */
package app.concierge.nav

import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController

class OpenSupportChatAction(
    val navController: AppNavController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.addContactUsRoute()
    }
}
