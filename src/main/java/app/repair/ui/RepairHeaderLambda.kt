/*
 * Captures an experience type and three callbacks, and its composable invoke renders
 * ExperienceContent with them in constructor order.
 */
package app.repair.ui

import androidx.compose.runtime.Composable
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.repair.request.ExperienceContent

class RepairHeaderLambda(private val experienceType: ExperienceType, private val firstAction: () -> Unit, private val secondAction: () -> Unit, private val thirdAction: () -> Unit) {
    @Composable
    public operator fun invoke() {
        ExperienceContent(this.experienceType, this.firstAction, this.secondAction, this.thirdAction)
    }
}
