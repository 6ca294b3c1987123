/*
 * Draws the feedback sorry-hint string in the theme's hint style and hint color.
 * FeedbackComposables keeps this block as sorryHintContent.
 */
package feedback

import androidx.compose.material3.h8_2
import app.runtime.CompositionHelpers
import app.resources2.StringResources
import theme.AppTheme
import u1.Composer

object SorryHintLambda : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when nothing relevant changed
        if (changed and 11 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The string, typography and color are all read through the current composer, so they
            // follow resource and theme changes on recomposition.
            val text = CompositionHelpers.stringResource(StringResources.feedback_sorry_hint, composer)
            val style = AppTheme.typography(composer).hintStyle
            // Only the text, hint color, hint style and composer come from this lambda. Every
            // other slot gets null, 0, 0L or false, followed by the trailing constant ints.
            h8_2.b(
                text, null, AppTheme.colorScheme(composer).hintColor, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, style, composer, 0, 0, 65530
            )
        }
    }
}
