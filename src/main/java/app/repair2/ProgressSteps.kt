/*
 * Renders the states of a multi-stage task in Compose: stepContent picks a layout by TaskState
 * subtype, showing a row of stages for Progress, a spinning loader for Delay and a tinted error
 * row for Failure. The stage row draws each stage as a checkmark, a spinning icon or a plain
 * label, joined by three-dot spacers. Behind the row is a gradient whose extent follows how many
 * stages precede the first inactive one. gradientBrush and rotationAngle are shared helpers that
 * read composition locals and an infinite transition, so they can only be called from composable
 * code.
 */
package app.repair2

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.riderColors
import app.theme.riderTypography
import resources.R
import theme.Dimens

// Horizontal gradient whose end lies at the given fraction of the screen width.
@Composable
fun gradientBrush(percent: Float, fromColor: Color, toColor: Color): Brush {
    val configuration = LocalConfiguration.current
    // Converts the screen width from dp to pixels with the current density, because Offset is in
    // pixels; for example, 400 dp at density 2.5 gives 1000 px.
    val screenWidth = LocalDensity.current.run { configuration.screenWidthDp.dp.toPx() }
    // percent is a fraction, not 0 to 100: 0.5 ends the gradient halfway across the screen, and
    // past that point the brush clamps to toColor.
    val gradientWidth = screenWidth * percent
    return Brush.linearGradient(
        listOf(fromColor, toColor),
        start = Offset.Zero,
        end = Offset(gradientWidth, 0f)
    )
}

@Composable
fun rotationAngle(): Float {
    // Each call site remembers its own transition, so every spinner animates independently.
    val infiniteTransition = rememberInfiniteTransition(label = "infinite")
    // Reading value makes the caller recompose on each frame. The linear 1000 ms tween with
    // Restart gives one full turn per second, and the jump from 360 back to 0 is invisible because
    // both angles point the same way.
    return infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "rotation"
    ).value
}

@Composable
fun stepLabel(
    label: String, modifier: Modifier = Modifier
) {
    Text(text = label, modifier = modifier, color = riderColors().secondaryText, style = riderTypography().body)
}

@Composable
fun stepDot(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .size(4.dp)
            .clip(CircleShape)
            .background(riderColors().outline)
    )
}

@Composable
fun stepSpacer(modifier: Modifier = Modifier) {
    // Three 4 dp dots separated by itemSpacing form the connector drawn between neighbouring
    // stages.
    Row(modifier = modifier) {
        stepDot()
        Spacer(Modifier.width(Dimens.itemSpacing))
        stepDot()
        Spacer(Modifier.width(Dimens.itemSpacing))
        stepDot()
    }
}

@Composable
fun stepContent(state: TaskState) {
    Box(
        modifier = Modifier
            .border(1.dp, riderColors().outline, RectangleShape)
            .fillMaxWidth()
    ) {
        // Subtypes other than Progress, Delay and Failure fall to the empty branch, which leaves
        // only the bordered full-width box.
        when (state) {
            is TaskState.Progress -> {
                stepProgress(progress = state)
            }

            is TaskState.Delay -> {
                loadingStep(label = state.label)
            }

            is TaskState.Failure -> {
                errorStep(label = state.label)
            }

            else -> {}
        }
    }
}

@Composable
fun stepProgress(modifier: Modifier = Modifier, progress: TaskState.Progress) {
    // The background gradient reaches up to the first stage that has not started yet.
    val activeIndex = remember(progress.stages) {
        // The index equals the number of stages listed before the first Inactive one.
        progress.stages.indexOfFirst { step -> step is TaskState.Stage.Inactive }
    }
    // Recomputed only when the stage list changes. For example, four stages with the first
    // Inactive at index 3 give 3 / 4 = 0.75, so the accent fades into the background at three
    // quarters of the screen width.
    val progressPercent = remember(progress.stages) { activeIndex / progress.stages.size.toFloat() }

    // background comes before horizontalScroll, so the gradient stays fixed to the visible row
    // while the stages scroll over it. The padding after the scroll applies inside the scrolled
    // content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(gradientBrush(progressPercent, riderColors().accentBackground, riderColors().background))
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = Dimens.contentSpacing, vertical = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(Dimens.contentSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // key ties each stage's composition state, such as a running spinner, to its label, so
        // that state follows the stage when stages are reordered or inserted.
        progress.stages.forEach { status ->
            key(status.label) {
                when (status) {
                    is TaskState.Stage.Done -> successStep(label = status.label)
                    is TaskState.Stage.InProgress -> activeStep(label = status.label)
                    is TaskState.Stage.Inactive -> stepLabel(label = status.label)
                    else -> {}
                }

                // Spacers go only between stages and are left out when the stage equals the list's
                // last element.
                if (status != progress.stages.last()) {
                    stepSpacer()
                }
            }
        }
    }
}

@Composable
fun successStep(label: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        Image(
            painter = painterResource(R.drawable.ic_checkmark_purple),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Spacer(Modifier.width(Dimens.itemSpacing))
        Text(text = label, color = riderColors().primaryText, style = riderTypography().body)
    }
}

@Composable
fun loadingStep(modifier: Modifier = Modifier, label: String) {
    Row(
        modifier = modifier.padding(horizontal = Dimens.contentSpacing, vertical = 20.dp)
    ) {
        // Unlike the 18 dp stage icons, this spinner has no size modifier, so the drawable's
        // intrinsic size applies.
        Icon(
            painter = painterResource(R.drawable.ic_grey_spinner),
            contentDescription = null,
            modifier = Modifier.rotate(rotationAngle())
        )
        Spacer(Modifier.width(Dimens.itemSpacing))
        Text(text = label, color = riderColors().secondaryText, style = riderTypography().body)
    }
}

@Composable
fun errorStep(modifier: Modifier = Modifier, label: String) {
    Row(
        modifier = modifier
            .background(gradientBrush(0.5f, riderColors().error.copy(alpha = 0.1f), riderColors().background))
            .fillMaxWidth()
            .padding(horizontal = Dimens.contentSpacing, vertical = 20.dp)
    ) {
        Image(
            painter = painterResource(R.drawable.ic_red_circle_with_cross),
            contentDescription = null
        )
        Spacer(Modifier.width(Dimens.itemSpacing))
        Text(text = label, color = riderColors().error, style = riderTypography().body)
    }
}

@Composable
fun activeStep(label: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier) {
        // Uses the same 18 dp as the checkmark in successStep, so the icon keeps its footprint
        // when a stage turns from active to done.
        Image(
            painter = painterResource(R.drawable.ic_purple_spinner),
            contentDescription = null,
            modifier = Modifier
                .size(18.dp)
                .rotate(rotationAngle())
        )
        Spacer(Modifier.width(Dimens.itemSpacing))
        Text(text = label, color = riderColors().primaryText, style = riderTypography().body)
    }
}
