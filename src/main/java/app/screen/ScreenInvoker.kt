/*
 * Wraps DetailsBody in a callable object, so a screen can render it with one call: the first
 * action goes to onContactUs, the second to onDeleteAccount.
 */
package app.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import co.velratix.rider.more.personal.DeleteAccountState
import co.velratix.rider.more.personal.DetailsBody

class ScreenInvoker(
    private val state: DeleteAccountState,
    private val paddingValues: PaddingValues,
    private val onFirstAction: () -> Unit,
    private val onSecondAction: () -> Unit,
) {
    /**
     * A composable operator, so an instance is invoked like a function, for example invoker(),
     * only from inside a composition.
     */
    @Composable
    operator fun invoke() {
        DetailsBody(
            state = state,
            paddingValues = paddingValues,
            onContactUs = onFirstAction,
            onDeleteAccount = onSecondAction
        )
    }
}
