package app.repair2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.runComposable

/**
 * The compiled call of [stepLabel] that its restart lambda (TaskLabelLambda) makes: the label runs in
 * the composer handed to the lambda, with the changed flags it got. The lambda holds the modifier
 * that was passed in, so the default mask is not read.
 */
fun stepLabel(changed: Int, default: Int, composer: Composer, modifier: Modifier, label: String) {
    runComposable(composer, changed) { stepLabel(label, modifier) }
}
