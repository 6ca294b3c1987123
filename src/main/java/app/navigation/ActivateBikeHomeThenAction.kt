/*
 * Callback that first runs onConfirm and then pops the navigator back to "activeBikeHomeV2", so
 * onConfirm's effects come before the navigation.
 */
package app.navigation

import navigation.backstack.AppNavController

class ActivateBikeHomeThenAction(
    private val onConfirm: () -> Unit,
    private val navigator: AppNavController,
) : () -> Unit {
    override fun invoke() {
        onConfirm.invoke()
        navigator.popBackStack("activeBikeHomeV2", false)
    }
}
