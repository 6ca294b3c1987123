package delivery.exchange

import androidx.compose.ui.graphics.Color
import app.help.RiderThemeColors

/** The fill of the icon badge on the exchange sheets: the theme's icon background. */
internal val RiderThemeColors.iconContainer: Color get() = iconBackground

/** The colour of a sheet's icon and of its secondary text. */
internal val RiderThemeColors.secondaryContent: Color get() = textSecondary
