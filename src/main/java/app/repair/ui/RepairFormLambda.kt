/*
 * Bundles the repair view state, view model, experience type, a stage state and six callbacks, and
 * on invoke forwards all of them unchanged and in the same order to stageScreens.
 */
package app.repair.ui

import androidx.compose.runtime.Composable
import app.analytics3.ErrorListener as StageState
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.RepairViewState
import co.velratix.rider.repair.request.stageScreens as StageScreens

class RepairFormLambda(private val viewState: RepairViewState, private val viewModel: RepairViewModel, private val experienceType: ExperienceType, private val stageState: StageState, private val firstAction: () -> Unit, private val secondAction: () -> Unit, private val thirdAction: () -> Unit, private val fourthAction: () -> Unit, private val fifthAction: () -> Unit, private val sixthAction: () -> Unit) {
    @Composable
    public operator fun invoke() {
        // StageState is an import alias for ErrorListener and StageScreens for stageScreens, so
        // both names refer to those imported declarations.
        StageScreens(this.viewState, this.viewModel, this.experienceType, this.stageState, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction)
    }
}
