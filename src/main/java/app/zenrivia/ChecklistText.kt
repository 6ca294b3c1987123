package app.zenrivia

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.help.riderColorsFromLocal
import androidx.compose.ui.text.font.FontWeight

/**
 * Size fixed at 14sp and colour from riderColorsFromLocal().textPrimary; callers can change only the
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
        color = riderColorsFromLocal().textPrimary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal
    )
}
