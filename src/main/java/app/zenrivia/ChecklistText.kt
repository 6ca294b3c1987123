package app.zenrivia

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.help.riderColorsFromLocal
import l3.z_2

/**
 * Size fixed at 14sp and colour from riderColorsFromLocal().body; callers can change only the
 * modifier.
 */
@Composable
internal fun checklistText(
    text: String,
    modifier: Modifier = Modifier,
) {
    Text(
        text = text,
        modifier = modifier,
        color = riderColorsFromLocal().body,
        fontSize = 14.sp,
        fontWeight = z_2.b
    )
}
