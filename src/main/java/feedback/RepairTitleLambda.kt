/*
 * Renders a feedbackSheet titled with the repair feedback string and plugs in the second set of
 * no-op text, action and boolean callbacks.
 */
package feedback

import app.runtime.CompositionHelpers
import app.resources2.StringResources
import u1.Composer

object RepairTitleLambda : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when nothing relevant changed
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            feedbackSheet(
                CompositionHelpers.stringResource(StringResources.home_feedback_repair_title, composer),
                true,
                IgnoreStringLambda2,
                EmptyActionLambda2,
                IgnoreBooleanLambda2,
                null,
                composer,
                28080,
                32
            )
        }
    }
}
