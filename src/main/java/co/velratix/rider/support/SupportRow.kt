package co.velratix.rider.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A row of the help centre's list: [ActionRow] with an icon on [color], the text, and a tap. */
@Composable
internal fun SupportRow(color: Color, image: Int, text: String, onClick: () -> Unit) =
    ActionRow(color, image, text, onClick = onClick)
