/*
 * Draws a compact in-ride dashboard strip with speed on the left, elapsed time as
 * hours:minutes:seconds in the middle, and the assist level on the right. InRideDashboard is the
 * entry point and reads every value from one InRideData object, so each recomposition with new
 * data refreshes all fields together. The strip reports its laid-out height through
 * onSetMinimizedHeight and calls onExpand when tapped. LabeledValue and DashboardText draw the
 * text, and LevelIndicator and LevelSelector draw the assist level.
 */
package app.ride.dashboard

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.help.HorizontalPadding
import app.help.SmallSpacing
import app.help.VerticalPadding
import app.help.riderColors
import app.resources2.StringResources
import app.ride.data.Level2
import ride.InRideData

@Composable
private fun LevelIndicator(level: Level2) {
    // AnimatedContent is keyed on level, so a level change fades the old content out while the new
    // one fades in. The fixed 24dp box keeps the layout from shifting during the change.
    AnimatedContent(
        level,
        Modifier.size(24.dp),
        transitionSpec = { fadeIn() togetherWith fadeOut() },
        label = "",
        content = { BoostMiniComposables.miniBoostContent(this, it) },
    )
}

// The three labels are stacked in one box; only the one matching the current level is visible.
@Composable
private fun LevelSelector(
    level: Level2,
    style: TextStyle,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    // With all three labels overlapping in one wrapContentSize box, the box takes the size of the
    // largest label, so a level change never resizes it.
    Box(Modifier.wrapContentSize(), contentAlignment = Alignment.Center) {
        // Each alpha animates on its own, so a change from Off to High fades OFF from 1 to 0 while
        // HIGH goes from 0 to 1. Alpha set in graphicsLayer only affects drawing, so hidden labels
        // still take up layout space.
        val offAlpha by animateFloatAsState(if (level == Level2.Off) 1f else 0f)
        LabeledValue("OFF", style, Modifier.graphicsLayer { alpha = offAlpha }, riderColors().primaryText, fontSize)
        val lowAlpha by animateFloatAsState(if (level == Level2.Low) 1f else 0f)
        LabeledValue("LOW", style, Modifier.graphicsLayer { alpha = lowAlpha }, riderColors().lowLevel, fontSize)
        val highAlpha by animateFloatAsState(if (level == Level2.High) 1f else 0f)
        LabeledValue("HIGH", style, Modifier.graphicsLayer { alpha = highAlpha }, riderColors().highLevel, fontSize)
    }
}

@Composable
fun LabeledValue(
    text: String,
    style: TextStyle,
    modifier: Modifier = Modifier,
    color: Color = riderColors().primaryText,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    // An explicit color or fontSize overrides the one in style, and an Unspecified fontSize falls
    // back to the size in style. maxLines = 1 keeps each value on a single line.
    Text(text, modifier, color = color, fontSize = fontSize, textAlign = TextAlign.Center, maxLines = 1, style = style)
}

@Composable
fun InRideDashboard(onSetMinimizedHeight: (Int) -> Unit, onExpand: () -> Unit, inRideData: InRideData) {
    // The height passed to onSetMinimizedHeight is the measured box size in pixels, padding
    // included, and it is reported again whenever the box is positioned.
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .onGloballyPositioned { onSetMinimizedHeight(it.size.height) }
            .clickable(onClick = onExpand),
        contentAlignment = Alignment.Center,
    ) {
        // IntrinsicSize.Min gives the row the height of its tallest child, so the right column's
        // fillMaxHeight and weight have a bounded height to divide.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = HorizontalPadding, vertical = VerticalPadding)
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Both side boxes have equal weight and split the width left over after the unweighted
            // time row, which keeps the time centered.
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                // toInt truncates, so 23.9 km/h shows as 23. A null speed is passed to
                // intToAnnotatedText as null.
                DashboardText(
                    inRideData.speedInKmPerHour?.toInt().intToAnnotatedText(),
                    stringResource(StringResources.in_ride_dashboard_km_per_hour),
                    Modifier.wrapContentWidth(),
                    Alignment.CenterHorizontally,
                )
            }
            Row {
                // Hours, minutes and seconds are each derived separately from the same
                // timeElapsedInMS value.
                DashboardText(
                    timeUnitText(formatHours(inRideData.timeElapsedInMS)),
                    stringResource(StringResources.in_ride_dashboard_hours),
                    horizontalAlignment = Alignment.CenterHorizontally,
                )
                // The separators use the same 32sp displaySmall style as the digits so that they
                // line up with them.
                Text(":", color = riderColors().secondaryText, fontSize = 32.sp, style = MaterialTheme.typography.displaySmall)
                DashboardText(
                    timeUnitText(formatMinutes(inRideData.timeElapsedInMS)),
                    stringResource(StringResources.in_ride_dashboard_minutes),
                    horizontalAlignment = Alignment.CenterHorizontally,
                )
                Text(":", color = riderColors().secondaryText, fontSize = 32.sp, style = MaterialTheme.typography.displaySmall)
                DashboardText(
                    timeUnitText(formatSeconds(inRideData.timeElapsedInMS)),
                    stringResource(StringResources.in_ride_dashboard_seconds),
                    horizontalAlignment = Alignment.CenterHorizontally,
                )
            }
            Box(Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
                Column(
                    Modifier.fillMaxHeight().wrapContentWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The weighted box takes all column height not used by the spacer and
                    // selector, and BottomCenter places the indicator directly above the label.
                    Box(Modifier.weight(1f), contentAlignment = Alignment.BottomCenter) {
                        LevelIndicator(inRideData.assistMode)
                    }
                    Spacer(Modifier.height(SmallSpacing))
                    LevelSelector(inRideData.assistMode, MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

@Composable
private fun DashboardText(
    value: AnnotatedString,
    label: String,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
) {
    Column(modifier, horizontalAlignment = horizontalAlignment) {
        // The 32sp value overrides the size in displaySmall, while the styling inside the
        // AnnotatedString is kept.
        Text(value, fontSize = 32.sp, style = MaterialTheme.typography.displaySmall)
        Text(label, color = riderColors().primaryText, style = MaterialTheme.typography.bodySmall)
    }
}
