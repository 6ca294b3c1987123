package app.style

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.help.riderColors

/** The card the home's task widget sits on: rounded at the top, where it meets the home's picture. */
val WidgetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

/** The colours of the home's task widget. */
class WidgetColors(val background: Color)

/** The task widget's card takes the theme's secondary background. */
@Composable
fun widgetColors() = WidgetColors(riderColors().backgroundSecondary)
