/*
 * Draws a vertical five-dot level meter in two forms. Indicator sits in a bordered chip with small
 * dots, and its colours animate between an enabled and a disabled palette. Bars uses larger dots
 * and always uses the enabled palette, with no animation. From top to bottom, each dot takes the
 * high colour at thresholds 80, 60, 40, 20 and above 0. For example, a level of 50 lights the
 * bottom three dots, while null or zero leaves all five low.
 */
package app.map.annotation

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.help.ChipShape
import app.help.riderColors

@Composable
fun Indicator(
    enabled: Boolean,
    level: Int?,
) {
    // The enabled flag picks which palette the high and low colours come from.
    val targetHighColor = if(enabled) {
        riderColors().enabledHigh
    } else {
        riderColors().disabledHigh
    }
    val targetLowColor = if(enabled) {
        riderColors().enabledLow
    } else {
        riderColors().disabledLow
    }
    // Animating both colours makes a change of the enabled flag fade the dots rather than switch
    // at once.
    val highColor = animateColorAsState(targetValue = targetHighColor)
    val lowColor = animateColorAsState(targetValue = targetLowColor)
    Surface(
        shape = ChipShape,
        border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 13.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Top dot lights from 80, the bottom one from any level above 0
            SmallDot(if(level != null && level >= 80) highColor.value else lowColor.value)
            // At a level of 60, the top dot stays low and this dot and every dot below it turn
            // high.
            SmallDot(if(level != null && level >= 60) highColor.value else lowColor.value)
            SmallDot(if(level != null && level >= 40) highColor.value else lowColor.value)
            SmallDot(if(level != null && level >= 20) highColor.value else lowColor.value)
            // This check is strict, so a level of 0 or below lights no dot.
            SmallDot(if(level != null && level > 0) highColor.value else lowColor.value)
        }
    }
}

@Composable
fun Bars(
    level: Int?,
) {
    // Bars has no enabled flag, so its colours are fixed.
    val highColor = riderColors().enabledHigh
    val lowColor = riderColors().enabledLow
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        LargeDot(if(level != null && level >= 80) highColor else lowColor)
        LargeDot(if(level != null && level >= 60) highColor else lowColor)
        LargeDot(if(level != null && level >= 40) highColor else lowColor)
        LargeDot(if(level != null && level >= 20) highColor else lowColor)
        LargeDot(if(level != null && level > 0) highColor else lowColor)
    }
}

@Composable
fun SmallDot(
    color: Color
) {
    // drawCircle with no radius or centre fills the canvas, giving an 8 dp circle.
    Canvas(modifier = Modifier.size(8.dp), onDraw = {
        drawCircle(color = color)
    })
}

@Composable
fun LargeDot(
    color: Color
) {
    // Same as SmallDot, but 12 dp across.
    Canvas(modifier = Modifier.size(12.dp), onDraw = {
        drawCircle(color = color)
    })
}
