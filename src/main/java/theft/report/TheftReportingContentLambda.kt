package theft.report

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import co.velratix.rider.concierge.theftreporting.TheftReportingPageKt

// Restarts the subtitle composable when its recompose scope is invalidated.
class TheftReportingContentLambda(
    val changedFlags: Int,
    val defaultFlags: Int,
    val modifier: Modifier,
    val text: String
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; the stored flags are passed on with the lowest
        // bit always set.
        val updatedChanged = com.google.firebase.perf.util.l_2.e0(changedFlags or 1)
        val modifier = this.modifier
        val text = this.text
        TheftReportingPageKt.Subtitle(updatedChanged, defaultFlags, composer, modifier, text)
    }
}
