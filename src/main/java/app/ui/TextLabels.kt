/*
 * Renders label text in titleMedium typography with the labelText color from riderColorsFromLocal.
 * TextLabel wraps a plain string in an AnnotatedString and delegates to StyledText, so both paths
 * share one style.
 */
package app.ui

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import app.help.riderColorsFromLocal

object TextLabels {
    @Composable
    fun TextLabel(text: String, modifier: Modifier = Modifier) {
        StyledText(
            text = AnnotatedString(text),
            modifier = modifier,
        )
    }

    @Composable
    fun StyledText(text: AnnotatedString, modifier: Modifier = Modifier) {
        Text(
            text = text,
            modifier = modifier,
            color = riderColorsFromLocal().labelText,
            style = MaterialTheme.typography.titleMedium
        )
    }
}
