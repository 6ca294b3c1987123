/*
 * Renders the full-screen in-ride dashboard from an InRideData snapshot and the battery
 * availability, and passes the end-ride and collapse callbacks to its controls. InRideDashboard
 * stacks the sections from top to bottom: the battery indicator and collapse button with the large
 * speed readout, a speed bar, the assist icon and label beside the distance, the elapsed time in
 * hour, minute and second columns, and the end-ride slot. The smaller composables below each
 * format and draw one of those pieces. The only state held here is the animations and the
 * three-second timer in FadingSupportLabel, so the screen redraws from whatever InRideData it is
 * given.
 */
package app.ride.dashboard

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.battery.BatteryIndicator
import app.help.AppThemeLocal
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.help.SpacingXL
import app.help.riderColors
import app.resources.R
import app.ride.data.Level2
import app.text.formatUnitLabel
import app.ui.AutoSizeBox
import app.ui.AutoSizeLayout
import app.ui.ButtonState
import app.ui.HorizontalLine
import app.ui.TextButton
import co.velratix.rider.home.BikeHomeViewModel
import co.velratix.rider.home.overlays.OverlayState
import kotlinx.coroutines.delay
import ride.InRideData
import kotlin.math.roundToInt

/**
 * The button appears for every Supported state, and canEndRideNow only chooses between ENABLED and
 * DISABLED. onEndRide and the modifier are passed through unchanged.
 */
@Composable
fun EndRideButton(
    state: OverlayState.Supported,
    modifier: Modifier = Modifier,
    onEndRide: () -> Unit,
) {
    TextButton(
        text = stringResource(R.string.in_ride_dashboard_end_ride),
        state = if (state.canEndRideNow) ButtonState.ENABLED else ButtonState.DISABLED,
        onClick = onEndRide,
        modifier = modifier,
    )
}

/**
 * AnimatedContent animates whenever a Level2 that is not equal to the previous one arrives, inside
 * a fixed 60dp box. The icon has a null contentDescription, so accessibility services treat it as
 * decorative.
 */
@Composable
fun BatteryIcon(
    level: Level2,
) {
    AnimatedContent(
        targetState = level,
        modifier = Modifier.size(60.dp),
        label = "",
    ) { targetLevel ->
        Icon(
            imageVector = targetLevel.imageVector,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface,
        )
    }
}

// Shows the given label first and switches to the short label after three seconds.
@Composable
fun FadingSupportLabel(
    @StringRes label: Int,
    style: TextStyle,
    color: Color = riderColors().content,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    // remember keeps the flag across recompositions, but it starts again at false whenever this
    // composable re-enters composition. In InRideDashboard, Low and High are separate call sites,
    // so going from Low to High builds a new instance and shows the long label again for three
    // seconds.
    var shortLabel by remember { mutableStateOf(false) }
    // The Unit key makes the timer run once per entry into composition. If only the label argument
    // changes on the same instance, the timer does not restart, and an instance that has already
    // switched keeps showing the short text.
    LaunchedEffect(Unit) {
        delay(3000)
        shortLabel = true
    }
    // Crossfade fades from the long text to the short text when the flag flips, using its default
    // animation.
    Crossfade(
        targetState = shortLabel
    ) { state ->
        if (state) {
            DashboardText(
                text = stringResource(R.string.in_ride_dashboard_support_label_short),
                style = style,
                color = color,
                fontSize = fontSize,
            )
        } else {
            DashboardText(
                text = stringResource(label),
                style = style,
                color = color,
                fontSize = fontSize,
            )
        }
    }
}

/**
 * A null speed counts as 0. The target fraction is the speed divided by 25, so 12.5 km/h gives
 * 0.5, and 30 km/h gives 1.2 because nothing here clamps it. Each new speed restarts a 300 ms
 * linear animation from the value currently shown.
 */
@Composable
fun SpeedProgressBar(
    speedKm: Float?,
) {
    // The bar is full at 25 km/h.
    val animatedSpeedPercentage by animateFloatAsState(
        targetValue = speedKm.let { (it ?: 0f) / 25 },
        animationSpec = tween(
            durationMillis = 300,
            easing = LinearEasing,
        ),
        label = "",
    )

    // Receives the animated fraction, not the raw speed, so the bar glides between updates.
    LinearProgressIndicator(
        progress = animatedSpeedPercentage,
        modifier = Modifier.fillMaxWidth().height(2.dp),
        trackColor = riderColors().highlight,
        color = riderColors().accent,
    )

}

/**
 * Draws a large, thin, single-line value above a smaller single-line label, with both lines
 * aligned by horizontalAlignment.
 */
@Composable
fun ValueWithLabel(
    value: AnnotatedString,
    label: String,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
) {
    Column(
        horizontalAlignment = horizontalAlignment
    ) {
        // The 80sp size, W100 weight and -4sp letter spacing override the displaySmall style, so
        // this line always uses this fixed size.
        Text(
            text = value,
            fontSize = 80.sp,
            fontWeight = FontWeight.W100,
            letterSpacing = (-4).sp,
            maxLines = 1,
            style = MaterialTheme.typography.displaySmall
        )
        Text(
            text = label,
            modifier = Modifier.padding(end = SpacingS),
            color = riderColors().content,
            fontSize = 22.sp,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
/**
 * Turns an optional distance into display text for ValueWithLabel.
 */
@Composable
fun ValueDisplay(
    value: Float?,
    label: String,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
) {
    // Null and exactly 0f both show a plain "0" and skip appendDecimalValue. Any other value,
    // including a tiny one such as 0.001, goes through the decimal formatting.
    if (value == null || value == 0.0f) {
        ValueWithLabel(AnnotatedString("0"), label, horizontalAlignment)
    } else {
        val v = buildAnnotatedString { appendDecimalValue(value = value) }
        ValueWithLabel(v, label, horizontalAlignment)
    }
}

/**
 * The top row has weight 2, and the distance box and time box each have weight 1. The spacers,
 * speed bar, lines and end-ride box take their own height first, and the rest is split 2:1:1. For
 * example, 800dp left over gives 400dp, 200dp and 200dp.
 */
@Composable
fun InRideDashboard(
    batteryLevelAvailability: BikeHomeViewModel.BatteryLevelAvailability,
    inRideData: InRideData,
    onEndRide: () -> Unit,
    onCollapse: () -> Unit,
) {

    Column(
        modifier = Modifier.fillMaxSize().statusBarsPadding().navigationBarsPadding()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().weight(2f),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Box(Modifier.padding(horizontal = SpacingXL, vertical = SpacingL)) {
                // Unsupported shows no indicator. Supported passes its level, and any other
                // availability passes null. The padded Box is drawn in every case, so the speed
                // column's share of the row stays the same.
                if (batteryLevelAvailability !is BikeHomeViewModel.BatteryLevelAvailability.Unsupported) {
                    BatteryIndicator(
                        (batteryLevelAvailability as? BikeHomeViewModel.BatteryLevelAvailability.Supported)?.level
                    )
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.End,
            ) {
                // clickable is applied after padding, so only the circle responds to taps, not its
                // SpacingL margin.
                Box(Modifier.padding(SpacingL).clickable { onCollapse() }) {
                    Surface(
                        shape = CircleShape,
                        color = riderColors().accent,
                    ) {
                        Icon(
                            imageVector = Icons.Filled.KeyboardArrowDown,
                            contentDescription = null,
                        )
                    }
                }
                // AutoSizeBox supplies a font size between 80sp and 250sp. The speed is rounded
                // before formatting, so 24.6 km/h shows 25, and a null speed reaches formatSpeed
                // as null.
                AutoSizeBox(
                    modifier = Modifier.weight(1f).padding(horizontal = SpacingXL),
                    minFontSize = 80.sp,
                    maxFontSize = 250.sp,
                ) { fontSize ->
                    Text(
                        text = formatSpeed(inRideData.speedInKmPerHour?.roundToInt()),
                        modifier = Modifier.weight(1f),
                        color = riderColors().highlight,
                        fontSize = fontSize,
                        fontWeight = FontWeight.W100,
                        letterSpacing = (-4).sp,
                        textAlign = TextAlign.End,
                        maxLines = 1,
                        style = MaterialTheme.typography.displayLarge.copy(
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                            lineHeightStyle = LineHeightStyle(
                                alignment = LineHeightStyle.Alignment.Center,
                                trim = LineHeightStyle.Trim.None,
                            ),
                        ),
                    )
                }
                // The unit label keeps a fixed 36sp size, whatever size the speed above it is
                // given.
                Text(
                    text = formatUnitLabel(stringResource(R.string.in_ride_dashboard_km_per_hour)),
                    modifier = Modifier.padding(horizontal = 40.dp),
                    color = riderColors().content,
                    fontSize = 36.sp,
                    fontWeight = FontWeight.W100,
                    style = MaterialTheme.typography.displaySmall,
                )
            }
        }
        Spacer(Modifier.height(SpacingM))
        // The bar reads the same unrounded speed value as the readout above it.
        SpeedProgressBar(inRideData.speedInKmPerHour)
        Spacer(Modifier.height(SpacingS))
        Box(
            modifier = Modifier.fillMaxWidth().weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            // IntrinsicSize.Min gives the row a height based on its children's minimum intrinsic
            // heights. Without a bounded height, the fillMaxHeight column below could not share
            // space between the icon and its label by weight.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(horizontal = SpacingXL),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label takes its own height first, and the icon box fills the rest of the
                // row's height.
                Column(Modifier.fillMaxHeight()) {
                    val batteryLevel = inRideData.batteryLevel
                    Box(
                        modifier = Modifier.weight(1f).padding(bottom = SpacingS),
                        contentAlignment = Alignment.Center,
                    ) {
                        BatteryIcon(
                            level = batteryLevel
                        )
                    }
                    // Off shows the short label at once, while Low and High show their long label
                    // that later fades to the short one. Any other Level2 leaves only the icon.
                    when (batteryLevel) {
                        Level2.Off -> DashboardText(
                            text = stringResource(R.string.in_ride_dashboard_support_label_short),
                            style = MaterialTheme.typography.titleSmall,
                            fontSize = 22.sp,
                        )

                        Level2.Low -> FadingSupportLabel(
                            label = R.string.in_ride_dashboard_support_low,
                            style = MaterialTheme.typography.titleSmall,
                            fontSize = 22.sp,
                        )

                        Level2.High -> FadingSupportLabel(
                            label = R.string.in_ride_dashboard_support_high,
                            style = MaterialTheme.typography.titleSmall,
                            fontSize = 22.sp,
                        )

                        else -> {}
                    }
                }
                // The label is the distance text and the km text joined by " · ", and the value is
                // aligned to the end edge.
                ValueDisplay(
                    label = stringResource(R.string.in_ride_dashboard_distance) + " · " + stringResource(R.string.in_ride_dashboard_km_label),
                    value = inRideData.distanceInKm,
                    horizontalAlignment = Alignment.End,
                )
            }
        }
        Spacer(Modifier.height(SpacingS))
        HorizontalLine(
            modifier = Modifier.height(2.dp),
            color = riderColors().accent,
        )
        Spacer(Modifier.height(SpacingS))
        Box(
            modifier = Modifier.fillMaxWidth().padding(horizontal = SpacingXL).weight(1f),
            contentAlignment = Alignment.Center,
        ) {
            // The three columns have equal weight, so each gets a third of the width left after
            // the two SpacingM gaps.
            Row {
                TimeUnitColumn(
                    value = inRideData.timeElapsed.formatHours().toTimeValue(),
                    label = stringResource(R.string.in_ride_dashboard_hours),
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                )
                Spacer(Modifier.width(SpacingM))
                TimeUnitColumn(
                    value = inRideData.timeElapsed.formatMinutes().toTimeValue(),
                    label = stringResource(R.string.in_ride_dashboard_minutes),
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                )
                Spacer(Modifier.width(SpacingM))
                TimeUnitColumn(
                    value = inRideData.timeElapsed.formatSeconds().toTimeValue(),
                    label = stringResource(R.string.in_ride_dashboard_seconds),
                    modifier = Modifier.weight(1f),
                    horizontalAlignment = Alignment.CenterHorizontally,
                )

            }
        }
        Spacer(Modifier.height(SpacingS))
        HorizontalLine(
            modifier = Modifier.height(2.dp),
            color = riderColors().accent,
        )
        Spacer(Modifier.height(SpacingS))
        Box(
            modifier = Modifier.wrapContentHeight().padding(horizontal = SpacingXL, vertical = SpacingL),
            contentAlignment = Alignment.Center,
        ) {
            // Supported shows the button. Idle and Hidden reserve empty space of 56dp and the
            // theme's buttonHeight, so the sections above do not jump. Any other state leaves only
            // the box padding, and the weighted sections grow to fill the freed height.
            when (val r = inRideData.endRideState) {
                is OverlayState.Supported -> EndRideButton(
                    state = r,
                    onEndRide = onEndRide,
                    modifier = Modifier.fillMaxWidth()
                )

                is OverlayState.Idle -> Spacer(Modifier.height(56.dp))
                is OverlayState.Hidden -> Spacer(Modifier.height(AppThemeLocal.current.buttonHeight))
                else -> {}
            }
        }

    }

}

/**
 * The number is auto-sized between 50sp and 100sp by AutoSizeLayout, while the label stays at
 * 22sp. The caller's modifier, such as a row weight, is applied to the whole column.
 */
@Composable
fun TimeUnitColumn(
    value: AnnotatedString,
    label: String,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
) {
    Column(
        horizontalAlignment = horizontalAlignment,
        modifier = modifier
    ) {
        AutoSizeLayout(
            minFontSize = 50.sp,
            maxFontSize = 100.sp,
        ) { fontSize ->
            Text(
                text = value,
                fontSize = fontSize,
                fontWeight = FontWeight.W100,
                letterSpacing = (-4).sp,
                maxLines = 1,
                style = MaterialTheme.typography.displaySmall
            )
        }
        Text(
            text = label,
            color = riderColors().content,
            fontSize = 22.sp,
            fontWeight = FontWeight.W100,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall
        )
    }
}
