package co.velratix.rider.support

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.runComposable

/*
 * The compiled calls that the restart lambdas of app/support/screens (SupportLabelLambda,
 * ChangedBitsLambda) make: the readable composable runs in the composer handed to the lambda, with
 * the changed flags it got. The lambdas hold the arguments that were passed in, so the default mask
 * is not read.
 */

fun LabelText(changed: Int, default: Int, color: Color, composer: Composer, modifier: Modifier, text: String) =
    runComposable(composer, changed) { LabelText(text, modifier, color) }

internal fun EmptyPreview(composer: Composer, changed: Int) = runComposable(composer, changed) { EmptyPreview() }
