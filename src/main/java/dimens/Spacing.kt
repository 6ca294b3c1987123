package dimens

import androidx.compose.ui.unit.Dp
import app.help.SpacingM

/** Spacing of the theft reporting page: the gap between subtitle and content, and the side padding. */
object Spacing {
    val contentGap: Dp = SpacingM
    val horizontalPadding: Dp = SpacingM
}
