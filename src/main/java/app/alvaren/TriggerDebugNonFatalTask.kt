/*
 * Fires the view model's debug non-fatal trigger each time invoke is called.
 */
package app.alvaren

import co.velratix.rider.more.internal.AlvaRenViewModel

class TriggerDebugNonFatalTask(
    private val viewModel: AlvaRenViewModel,
) {
    suspend fun invoke() {
        viewModel.debugNonFatalTrigger.invoke()
    }
}
