/*
 * Callback that calls navigateUp on the held controller; ArticleSlugContent passes it as the
 * screen's second argument.
 */
package app.concierge.nav

import kotlin.jvm.internal.Lambda
import navigation.backstack.AppNavController

class RefreshStageAction(
    val navController: AppNavController,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        navController.navigateUp()
    }
}
