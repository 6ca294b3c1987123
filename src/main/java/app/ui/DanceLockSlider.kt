/*
 * Draws a horizontal divider through Material 3's HorizontalDivider in the theme's tint, and gives
 * it five more names that forward only a modifier.
 */
package app.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.help.riderColorsFromLocal

/** The divider between sections and list rows, in the theme's tint unless a color is given. */
@Composable
fun DanceLockSlider(modifier: Modifier = Modifier, color: Color = riderColorsFromLocal().tintColor) {
    HorizontalDivider(modifier = modifier, color = color)
}

/**
 * This alias and the four below pass no colour, so they always draw in the theme's tint; a caller
 * needing another colour uses DanceLockSlider.
 */
@Composable
fun StepDivider(modifier: Modifier = Modifier) = DanceLockSlider(modifier)

@Composable
fun ListDivider(modifier: Modifier = Modifier) = DanceLockSlider(modifier)

@Composable
fun AppDivider(modifier: Modifier = Modifier) = DanceLockSlider(modifier)

@Composable
fun SectionDivider(modifier: Modifier = Modifier) = DanceLockSlider(modifier)

@Composable
fun Divider(modifier: Modifier = Modifier) = DanceLockSlider(modifier)
