// updateChangedFlags is only published for compiler-generated code.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package theft.report

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import co.velratix.rider.concierge.theftreporting.Subtitle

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
        val updatedChanged = updateChangedFlags(changedFlags or 1)
        val modifier = this.modifier
        val text = this.text
        Subtitle(updatedChanged, defaultFlags, composer, modifier, text)
    }
}
