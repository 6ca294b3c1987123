package app.navigation

import androidx.navigation.e_2
import navigation.backstack.AppNavController

class ActivateBikeHomeAction(
    private val navigator: AppNavController,
) : () -> Unit {
    override fun invoke() {
        // ActivateBikeHomeThenAction makes the same call after running its callback.
        e_2.t(navigator, "activeBikeHomeV2", false)
    }
}
