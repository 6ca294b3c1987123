package app.repair2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

public class TaskLabelLambda(
    public val changedFlags: Int,
    public val defaultFlags: Int,
    public val modifier: Modifier,
    public val label: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int): Unit {
        // Uses the stored changedFlags with the lowest bit set; the changed argument passed in is
        // ignored.
        stepLabel(com.google.firebase.perf.util.l_2.e0(changedFlags or 1), defaultFlags, composer, modifier, label)
    }
}
