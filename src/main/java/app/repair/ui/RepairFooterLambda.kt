/*
 * Composes WelnoLiaScreen with two arguments: a submit handler built from the view model and the
 * afterSubmit callback, then the screen action.
 */
package app.repair.ui

import androidx.compose.runtime.Composable
import app.welnolia.WelnoLiaScreen
import co.velratix.rider.repair.request.RepairViewModel

class RepairFooterLambda(private val screenAction: () -> Unit, private val changedFlags: Int, private val viewModel: RepairViewModel, private val afterSubmit: () -> Unit) {
    @Composable
    public operator fun invoke() {
        WelnoLiaScreen(WelnoLiaSubmitLambda(this.viewModel, this.afterSubmit), this.screenAction)
    }
}
