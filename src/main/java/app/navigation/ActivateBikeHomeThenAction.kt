package app.navigation

import androidx.navigation.e_2
import navigation.backstack.AppNavController

class ActivateBikeHomeThenAction(
    private val onConfirm: () -> Unit,
    private val navigator: AppNavController,
) : () -> Unit {
    override fun invoke() {
        // onConfirm runs first, so its effects precede the navigator call.
        onConfirm.invoke()
        e_2.t(navigator, "activeBikeHomeV2", false)
    }
}
