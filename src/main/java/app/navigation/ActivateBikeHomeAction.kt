/*
 * Zero-argument callback that, when invoked, pops the navigator's back stack back to the
 * "activeBikeHomeV2" route.
 */
package app.navigation

import navigation.backstack.AppNavController

class ActivateBikeHomeAction(
    private val navigator: AppNavController,
) : () -> Unit {
    override fun invoke() {
        navigator.popBackStack("activeBikeHomeV2", false)
    }
}
