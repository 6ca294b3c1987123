/*
 * Composes RepairLocationScreen with the experience type and a SelectSymptomHandler bound to the
 * view model, passing null as the second argument.
 */
package app.repair.ui

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.RepairViewModel
import co.velratix.rider.repair.request.RepairLocationScreen
import co.velratix.rider.repair.request.SelectSymptomHandler

class WelnoLiaLambda(private val experienceType: ExperienceType, private val firstAction: () -> Unit, private val secondAction: () -> Unit, private val thirdAction: () -> Unit, private val viewModel: RepairViewModel) {
    @Composable
    public operator fun invoke() {
        // The three callbacks fill the third, fifth and sixth slots, and the handler takes the
        // fourth.
        RepairLocationScreen(this.experienceType, null, this.firstAction, SelectSymptomHandler(this.viewModel), this.secondAction, this.thirdAction)
    }
}
