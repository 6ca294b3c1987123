/*
 * Numbers strings in call order through a shared IntRef. The counter is incremented before it is
 * read, so a counter starting at 0 gives 1, 2, 3 for successive calls.
 */
package app.support.screens

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Ref

internal class NumberedItemTextMapper(
    private val counter: Ref.IntRef,
) : (String) -> AnnotatedString {
    // Prefixes each text with the next running number in bold.
    override fun invoke(text: String): AnnotatedString =
        buildAnnotatedString {
            pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
            append((++counter.element).toString())
            // Closes the bold span so only the number is bold.
            pop()
            append(" - $text")
        }
}
