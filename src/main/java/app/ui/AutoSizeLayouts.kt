package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// Text that takes the largest font size its space allows, between a smallest and a largest size.

/** Font size from the box's height: a line of text about as tall as the box. */
@Composable
fun AutoSizeBox(
    modifier: Modifier = Modifier,
    minFontSize: TextUnit,
    maxFontSize: TextUnit,
    content: @Composable RowScope.(fontSize: TextUnit) -> Unit,
) {
    BoxWithConstraints(modifier) {
        val fontSize = fitFontSize(constraints.maxHeight, constraints.hasBoundedHeight, minFontSize, maxFontSize)
        Row(Modifier.fillMaxWidth()) { content(fontSize) }
    }
}

/** Font size from the width: two digits side by side fill the width. */
@Composable
fun AutoSizeLayout(
    modifier: Modifier = Modifier,
    minFontSize: TextUnit,
    maxFontSize: TextUnit,
    content: @Composable (fontSize: TextUnit) -> Unit,
) {
    BoxWithConstraints(modifier) {
        val fontSize = fitFontSize(constraints.maxWidth, constraints.hasBoundedWidth, minFontSize, maxFontSize)
        content(fontSize)
    }
}

@Composable
private fun fitFontSize(maxPx: Int, bounded: Boolean, minFontSize: TextUnit, maxFontSize: TextUnit): TextUnit {
    if (!bounded || maxPx == Constraints.Infinity) return maxFontSize
    val fitting = with(LocalDensity.current) { maxPx.toSp() }.value
    return fitting.coerceIn(minFontSize.value, maxFontSize.value).sp
}

/** A full-width rule; its thickness comes from the modifier. */
@Composable
fun HorizontalLine(modifier: Modifier = Modifier, color: Color) {
    Box(modifier.fillMaxWidth().background(color))
}
