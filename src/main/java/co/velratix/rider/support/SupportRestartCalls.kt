package co.velratix.rider.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import concierge.compiledForm

/*
 * The compiled calls that the restart lambdas of app/support/screens (SupportLabelLambda,
 * ChangedBitsLambda) make: the readable composable runs in the composer handed to the lambda, with
 * the changed flags it got. The lambdas hold the arguments that were passed in, so the default mask
 * is not read.
 */

private fun recompose(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    compiledForm<(Composer, Int) -> Unit>(content)(composer, changed)

fun LabelText(changed: Int, default: Int, color: Color, composer: Composer, modifier: Modifier, text: String) =
    recompose(composer, changed) { LabelText(text, modifier, color) }

internal fun EmptyPreview(composer: Composer, changed: Int) = recompose(composer, changed) { EmptyPreview() }
