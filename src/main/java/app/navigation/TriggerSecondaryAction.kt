/*
 * Callback that pops the top destination off the navigator's back stack.
 */
package app.navigation

import navigation.backstack.AppNavController

class TriggerSecondaryAction(
    private val navigator: AppNavController,
) : () -> Unit {
    override fun invoke() {
        navigator.popBackStack()
    }
}
