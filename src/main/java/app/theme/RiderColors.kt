package app.theme

import androidx.compose.runtime.Composable
import app.help.RiderThemeColors

/** The app's colours (the home task widget reads them under this name). */
@Composable
fun riderColors(): RiderThemeColors = app.help.riderColorsFromLocal()
