/*
 * Packages a call to AuthScreen as a function of Composer and Int, so it can be stored and invoked
 * later.
 */
package app.auth

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import co.velratix.rider.auth.AuthFlowKt

internal class AuthScreenComposable(
    private val isVisible: Boolean,
    private val onResult: (Boolean) -> Unit,

    private val changedFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // The saved flags get their lowest bit set and pass through updateChangedFlags before
        // reaching AuthScreen.
        updateChangedFlags(changedFlags or 1)
            .let { changedFlags ->
                AuthFlowKt.AuthScreen(
                    isVisible,
                    onResult,
                    p1,
                    changedFlags
                )
            }
    }
}
