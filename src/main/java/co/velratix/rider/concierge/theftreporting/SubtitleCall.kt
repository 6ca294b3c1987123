package co.velratix.rider.concierge.theftreporting

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.runComposable

/**
 * The compiled call of [Subtitle] that its restart lambda (theft/report/TheftReportingContentLambda)
 * makes: the subtitle runs in the composer handed to the lambda, with the changed flags it got. The
 * lambda holds the modifier that was passed in, so the default mask is not read.
 */
fun Subtitle(changed: Int, default: Int, composer: Composer, modifier: Modifier, text: String) {
    runComposable(composer, changed) { Subtitle(text, modifier) }
}
