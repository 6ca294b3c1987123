/*
 * Chooses the card for a section. It uses the one-line card when no secondary slot is given and
 * the two-line card otherwise, after first marking the whole section as one semantics node. The
 * two overloads map label/value pairs and a single content slot onto this function.
 */
package app.ui.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

@Composable
fun TextSection(
    modifier: Modifier = Modifier,
    text: @Composable () -> Unit,
    secondaryText: (@Composable () -> Unit)? = null,
) {
    // mergeDescendants makes accessibility services read both slots as one element; the empty
    // block adds no properties of its own.
    val modifier = modifier.semantics(mergeDescendants = true) {}

    if (secondaryText == null) {
        SectionCard.Content(
            modifier = modifier,
            text = text
        )
    } else {
        TwoLineCard.Content(
            modifier = modifier,
            text = text,
            secondaryText = secondaryText,
        )
    }
}

/** [TextSection] with a label line above its value line. */
@Composable
@JvmName("LabelledTextSection")
fun TextSection(modifier: Modifier = Modifier, label: @Composable () -> Unit, value: @Composable () -> Unit) =
    TextSection(modifier, text = label, secondaryText = value)

/** [TextSection] with one content slot. */
@Composable
@JvmName("ContentTextSection")
fun TextSection(modifier: Modifier = Modifier, content: @Composable () -> Unit) = TextSection(modifier, text = content)
