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
    // Merging descendants makes one or two lines of text read as a single accessibility node.
    val modifier = modifier.semantics(mergeDescendants = true) {}

    // Only a null secondaryText gives the single-line card. An empty lambda still gets the
    // two-line layout.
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
