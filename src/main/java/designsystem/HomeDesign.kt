package designsystem

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp
import app.help.RiderThemeColors

// The bike home's design names for the theme's locals and colours.

/** Whether the map is drawn dark. */
val LocalDarkMapTheme get() = app.help.LocalIsDark

/** The map style the theme chose. */
val LocalMapStyleUrl get() = app.help.LocalMapStyle

/** Keeps the screen awake while enabled. */
val LocalScreenKeepAwake get() = app.help.LocalKeepScreenOn

/** The system navigation bar under the home, in pixels. */
class NavigationBar(val heightPx: Int)

val LocalNavigationBar = staticCompositionLocalOf { NavigationBar(0) }

val BottomSheetShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)

@Composable
fun appColors(): RiderThemeColors = app.help.riderColors()
