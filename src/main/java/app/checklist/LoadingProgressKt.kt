/*
 * Shows a loading view in which a percentage rises linearly from the progress's start value to its
 * end value over its duration, drives a percent label, and sets the sweep of an arc drawn next to
 * a tinted bike icon. showLoadingSection holds the animated value and passes its rounded form to
 * drawSweepArc, which animates its own sweep toward each new value. The icon tint fades to the
 * primary color only when the end value is 100.
 */
package app.checklist

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.torravo.LoadingProgress
import app.help.SpacingM
import app.help.riderColors
import app.help.riderTypography
import app.resources.R
import kotlin.math.roundToInt

@Composable
fun showLoadingSection(progress: LoadingProgress) {
    // Animate the loading percentage from start to end
    val animatedPercent = remember { mutableFloatStateOf(progress.startPercentage.toFloat()) }
    // Keyed on progress, so a different progress value cancels the running animation and starts a
    // new one from its startPercentage; the remembered state has no key and keeps its old value
    // until the first new frame writes over it.
    LaunchedEffect(progress) {
        animate(
            initialValue = progress.startPercentage.toFloat(),
            targetValue = progress.endPercentage.toFloat(),
            animationSpec = tween(durationMillis = progress.animationDuration, easing = LinearEasing)

        ) { value, _ ->
            animatedPercent.floatValue = value
        }
    }

    // Only an end value of exactly 100 selects primary, and each change of target fades over 500
    // ms.
    val bikeColor = if(progress.endPercentage == 100) riderColors().primary else riderColors().secondary
    val tintColor: Color by animateColorAsState(
        targetValue = bikeColor,
        animationSpec = tween(durationMillis = 500, easing = LinearEasing),
        label = "bikeColor"
    )

    Column(
        modifier = Modifier
    ) {
        // Animation Section
        Box(
            modifier = Modifier.weight(1f).wrapContentSize(unbounded = true),
            contentAlignment = Alignment.CenterStart
        ) {

            val screenWidth = LocalConfiguration.current.screenWidthDp
            // Integer division on the screen width, so 400 dp gives -(200 - 62) = -138 dp and 411
            // dp gives -(205 - 62) = -143 dp; the icon and the arc share this shift so they stay
            // aligned.
            val offsetX = (-(screenWidth / 2 - 62)).dp

            Icon(
                painter = painterResource(R.drawable.bike_animation_base),
                contentDescription = null,
                modifier = Modifier.offset(x = offsetX, y = 0.dp),
                tint = tintColor
            )
            val arcSizeDp = 220f
            // A hundredth of the total duration, e.g. 3000 ms gives 30 ms, so the arc briefly
            // trails each new rounded percent instead of jumping to it.
            drawSweepArc(
                durationMillis = (progress.animationDuration / 100),
                sizeDp = arcSizeDp,
                percent = animatedPercent.floatValue.roundToInt(),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(arcSizeDp.dp)
                    .offset(x = offsetX, y = 0.dp)
            )
        }
        // Percent text at the bottom
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Rounded the same way as the percent passed to the arc, so the label and the sweep
            // match.
            Text(
                text = "${animatedPercent.floatValue.roundToInt()}%",
                color = riderColors().primary,
                style = riderTypography().title
            )
        Spacer(modifier = Modifier.height(SpacingM))
            Text(
                text = progress.message,
                color = riderColors().onSurface,
                style = riderTypography().body
            )
        Spacer(modifier = Modifier.height(SpacingM))
        }
    }
}

/**
 * Converts a 0 to 100 percent into degrees and draws an arc whose sweep animates toward that angle
 * whenever the percent changes.
 */
@Composable
fun drawSweepArc(
    durationMillis: Int,
    sizeDp: Float,
    percent: Int,
    modifier: Modifier = Modifier
) {
    // totalSweep uses integer math, so 37 percent gives 13320 / 100 = 133 degrees, with the
    // fraction dropped.
    val arcColor = riderColors().primary
    val density = LocalDensity.current
    // Compute totalSweep based on percent (0 = no arc, 100 = 360 degrees)
    val totalSweep = (360 * percent) / 100
    val strokeWidth = with(density) { 32.dp.toPx() }
    val arcSize = with(density) { sizeDp.dp.toPx() }
    // Animate sweepAngle towards totalSweep over the specified duration
    val sweepAngleAnimatable = animateFloatAsState(
        targetValue = totalSweep.toFloat(),
        animationSpec = tween(durationMillis = durationMillis, easing = LinearEasing),
        label = "animatedSweepAngle"
    )

    Canvas(
        modifier = modifier
    ) {
        // Angle 0 is the 3 o'clock position and the sweep runs clockwise; the stroke is centered
        // on the oval edge, so half of its 32 dp width falls outside the square.
        drawArc(
            color = arcColor,
            startAngle = 0f,
            sweepAngle = sweepAngleAnimatable.value,
            useCenter = false,
            topLeft = Offset.Zero,
            size = Size(arcSize, arcSize),
            style = Stroke(width = strokeWidth)
        )
    }
}
