/*
 * Shows ride data in a bottom sheet. The entry composable collects ride data from the view model
 * and passes it, with the sheet callbacks, to a content composable that crossfades between a
 * collapsed and an expanded layout based on the sheet's current value. Ride start and end events
 * from the view model's effect flow expand or collapse the sheet. The helpers at the end build
 * text with fixed-width digits and split a millisecond duration into two-digit hours, minutes and
 * seconds, showing "00" when the duration is null.
 */
package app.ride.dashboard

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import co.velratix.rider.home.BikeHomeViewModel
import co.velratix.rider.home.overlays.HomeInRideDashboardViewModel
import kotlinx.coroutines.launch
import ride.InRideData
import ride.RideEvent
import java.util.Locale
import java.util.concurrent.TimeUnit

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InRideDashboard(
    bottomSheetState: BottomSheetState,
    batteryLevelAvailability: BikeHomeViewModel.BatteryLevelAvailability,
    onSetMinimizedHeight: (Int) -> Unit,
    onExpand: () -> Unit,
    model: HomeInRideDashboardViewModel = viewModel(),
    onCollapse: () -> Unit,
) {
    // Each new value of the state flow causes recomposition, so the layouts always get the latest
    // ride data.
    val inRideData by model.inRideData.collectAsState()
    // The end-ride work runs in the view model's scope, so it is tied to the view model's lifetime
    // rather than to this composition.
    InRideDashboardContent(
        bottomSheetState = bottomSheetState,
        batteryLevelAvailability = batteryLevelAvailability,
        inRideData = inRideData,
        onEndRide = { model.viewModelScope.launch { ride.EndRideCoroutine(model).run() } },
        onSetMinimizedHeight = onSetMinimizedHeight,
        onExpand = onExpand,
        onCollapse = onCollapse
    )

    // The Unit key starts the collector once when the dashboard enters composition and cancels it
    // when the dashboard leaves. Events other than ride start and ride end are ignored.
    LaunchedEffect(Unit) {
        model.effectFlow.collect {
            when (it) {
                RideEvent.RideStarted -> {
                    onExpand()
                }
                RideEvent.RideEnded -> {
                    onCollapse()
                }
                else -> {}
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InRideDashboardContent(
    bottomSheetState: BottomSheetState,
    batteryLevelAvailability: BikeHomeViewModel.BatteryLevelAvailability,
    inRideData: InRideData,
    onEndRide: () -> Unit,
    onSetMinimizedHeight: (Int) -> Unit,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
) {
    Surface {
        Box(modifier = Modifier.fillMaxWidth()) {
            // The crossfade is keyed on the sheet's settled value, so the layout switches when the
            // sheet settles, not while it is being dragged.
            Crossfade(
                targetState = bottomSheetState.currentValue,
                label = "InRideDashboard Crossfade",
            ) { currentBottomSheetState ->
                when(currentBottomSheetState) {
                    BottomSheetValue.Collapsed -> InRideDashboard(
                        onSetMinimizedHeight = onSetMinimizedHeight,
                        onExpand = onExpand,
                        inRideData = inRideData,
                    )
                    BottomSheetValue.Expanded -> InRideDashboard(batteryLevelAvailability, inRideData, onEndRide, onCollapse)
                }
            }
        }
    }
}

@Composable
fun AnnotatedString.Builder.appendDecimalValue(value: Float) {
    // Round to one decimal first so the fraction never carries over into "1.0"
    val roundedValue = Math.round(value * 10) / 10f
    // For example, 3.96 rounds to 4.0, giving a whole part of 4 and a fraction of 0, so the text
    // is "4.0" rather than "3.10".
    val wholeValue = roundedValue.toInt()
    appendTabularText(wholeValue.toString())
    append(".")
    // A fraction of 0.3 formats as "0.3", and dropping the "0." prefix leaves the single digit
    // "3".
    appendTabularText(String.format(Locale.ROOT, "%.01f", (roundedValue - wholeValue)).removePrefix("0."))
}

/**
 * Renders the text with tabular (fixed-width) figures.
 */
@Composable
fun AnnotatedString.Builder.appendTabularText(text: String) {
    // Tabular figures keep each digit the same width, so the text does not shift as the values
    // change.
    withStyle(SpanStyle(fontFeatureSettings = "tnum")) {
        append(text)
    }
}

/**
 * Hours are not wrapped at 24. For example, 3,725,000 ms gives "01", and 100 or more hours gives
 * three digits.
 */
@Composable
fun formatHours(inRideTotalTimeMillis: Long?): String = inRideTotalTimeMillis?.let {
    "%02d".format(TimeUnit.MILLISECONDS.toHours(it))
} ?: "00"

@Composable
fun formatMinutes(inRideTotalTimeMillis: Long?): String = inRideTotalTimeMillis?.let {
    // Whole hours are subtracted from the total minutes. For example, 3,725,000 ms is 62 minutes
    // minus 60, which gives "02".
    val minutesPartWithinHour =
        TimeUnit.MILLISECONDS.toMinutes(it) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(it))
    "%02d".format(minutesPartWithinHour)
} ?: "00"

@Composable
fun formatSeconds(inRideTotalTimeMillis: Long?): String = inRideTotalTimeMillis?.let {
    // Whole minutes are subtracted from the total seconds. For example, 3,725,000 ms is 3,725
    // seconds minus 3,720, which gives "05".
    val secondsPartWithinMinute =
        TimeUnit.MILLISECONDS.toSeconds(it) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(it))
    "%02d".format(secondsPartWithinMinute)
} ?: "00"

@Composable
fun intToAnnotatedText(value: Int?): AnnotatedString = buildAnnotatedString {
    // A null value is shown as "0".
    appendTabularText((value ?: 0).toString())
}

@Composable
fun stringToAnnotatedText(text: String): AnnotatedString = buildAnnotatedString {
    // The text is appended as it is, with tabular figures applied to any digits it contains.
    appendTabularText(text)
}
