/*
 * Captures every argument of a LockStageScreen call so it can be replayed through a Composer
 * callback. The Int the callback receives is ignored. The file-level suppression turns off
 * Kotlin's visibility errors, and the updateChangedFlags reference depends on that.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.nav

import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import androidx.compose.runtime.updateChangedFlags
import navigation.backstack.AppNavController
import androidx.compose.runtime.Composer as i_2

internal class StageScreen(
    private val stage: CustomerExperience,
    private val navController: AppNavController,
    private val onBack: () -> Unit,
    private val onNext: () -> Unit,
    private val onSuccess: (() -> Unit)?,
    private val changed: Int
) : (i_2, Int) -> Unit {

    // Re-runs the stage screen with the original changed flags when recomposed
    override fun invoke(composer: i_2, unused: Int) {
        // changed or 1 sets the lowest bit before updateChangedFlags sees it. For example, changed
        // 24644 becomes 24645.
        LockStageScreen(stage, navController, onBack, onNext, onSuccess, composer, updateChangedFlags(changed or 1))
    }
}
