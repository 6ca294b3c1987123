package app.ride.dashboard

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.help.AppThemeLocal
import app.help.AppTypography
import app.help.riderColors
import app.resources.Resources
import app.ride.data.Level
import co.velratix.rider.home.BikeHomeViewModel
import co.velratix.rider.home.overlays.HomeInRideDashboardViewModel
import kotlinx.coroutines.flow.StateFlow
import ride.InRideData

// The in-ride dashboard's readings and helpers under the names its composables use.

/** The live ride readings the dashboard shows: the view model's state. */
val HomeInRideDashboardViewModel.inRideData: StateFlow<InRideData> get() = stateSourceFlow

/** The assist level the rider has chosen on the bike; the big dashboard shows it with its support label. */
val InRideData.batteryLevel: Level get() = assistMode

val InRideData.timeElapsed: Long? get() = timeElapsedInMS

/** The battery percentage of a bike that reports one. */
val BikeHomeViewModel.BatteryLevelAvailability.Supported.level: Int? get() = currentPercentageRemaining

@Composable
fun Int?.intToAnnotatedText(): AnnotatedString = intToAnnotatedText(this)

@Composable
fun Long?.formatHours(): String = formatHours(this)

@Composable
fun Long?.formatMinutes(): String = formatMinutes(this)

@Composable
fun Long?.formatSeconds(): String = formatSeconds(this)

/** Two digits of the elapsed time, with tabular figures. */
@Composable
fun String.toTimeValue(): AnnotatedString = stringToAnnotatedText(this)

@Composable
fun timeUnitText(value: String): AnnotatedString = stringToAnnotatedText(value)

/** The speed as whole km/h; no reading yet shows 0. */
fun formatSpeed(speedInKmPerHour: Int?): String = (speedInKmPerHour ?: 0).toString()

/** A one-line dashboard label. */
@Composable
fun DashboardText(
    text: String,
    style: TextStyle,
    color: Color = riderColors().content,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    Text(text, color = color, fontSize = fontSize, maxLines = 1, style = style)
}

/** The assist level's icon, the same art as the small level indicator. */
val Level.imageVector: ImageVector
    @Composable get() = ImageVector.vectorResource(
        when (this) {
            Level.Off -> Resources.ic_bike_boost_off_mini
            Level.Low -> Resources.ic_bike_boost_low_mini
            Level.High -> Resources.ic_bike_boost_high_mini
        },
    )

/** The app theme's values inside a composition. */
val AppThemeLocal.current: AppTypography
    @Composable get() = LocalAppTheme.current

/** The height of the app's full-width buttons (TextButton: 16 dp padding around a line of text). */
val AppTypography.buttonHeight: Dp get() = 56.dp
