package app.cancellation.dropoff

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import icons.R

// The checkmark of a drop-off step: ticked once the step is done. The step lists name its
// arguments in two ways (checked/doneRes/notDoneRes and done/a11yDoneText/a11yNotDoneText); a
// null text leaves the icon without a description.
@Composable
fun showCheckmark(
    checked: Boolean = false,
    doneRes: Int? = null,
    notDoneRes: Int? = null,
    done: Boolean = checked,
    a11yDoneText: Int? = doneRes,
    a11yNotDoneText: Int? = notDoneRes,
) {
    val description = if (done) a11yDoneText else a11yNotDoneText
    Image(
        painter = painterResource(if (done) R.drawable.ic_checkmark_selected else R.drawable.ic_checkmark_unselected),
        contentDescription = description?.let { stringResource(it) },
    )
}

/** A ticked checkmark described by [doneRes] (a step whose value was entered). */
@Composable
fun showCheckmarkText(doneRes: Int) = showCheckmark(checked = true, doneRes = doneRes)

/** The checkmarks of the moped's steps, under the names those steps give their texts. */
object CheckmarkIcons {
    @Composable
    fun showCheckmark(
        isChecked: Boolean,
        cdDone: Int? = null,
        cdNotDone: Int? = null,
        onCheckedContentDescription: Int? = cdDone,
        onNotCheckedContentDescription: Int? = cdNotDone,
        onAnimationComplete: (() -> Unit)? = null,
        preserveColor: Boolean? = null,
    ) = app.cancellation.dropoff.showCheckmark(isChecked, onCheckedContentDescription, onNotCheckedContentDescription)
}
