package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

// Lock-slider pieces in the call form of their compiled restart lambdas (LockLabelContent, ModifierBox),
// each run in the given composer.

/** The slider's label (LockText, LockSlider.kt), run in composer. */
fun LockLabel(changed: Int, changed1: Int, color: Color, composer: Composer, modifier: Modifier, textStyle: TextStyle, text: String) =
    runComposable(composer, changed) { LockText(text, modifier, textStyle, color = color) }

/** A box filled with one colour. */
@Composable
fun ModifierBoxContent(color: Color, modifier: Modifier) {
    Box(modifier.background(color))
}

/** ModifierBoxContent, run in composer; colorValue is the colour's packed value. */
fun ModifierBoxContent(changed: Int, defaults: Int, colorValue: Long, composer: Composer, modifier: Modifier) =
    runComposable(composer, changed) { ModifierBoxContent(Color(colorValue.toULong()), modifier) }
