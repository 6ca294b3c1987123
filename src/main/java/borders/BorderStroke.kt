package borders

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A border of the given width in dp and colour, as the ride cards draw it. */
fun borderStroke(widthDp: Int, color: Color): BorderStroke = BorderStroke(widthDp.dp, color)
