/*
 * Bolds every non-overlapping, case-sensitive match of each given part in a string.
 */
package textutil

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/** This text with every occurrence of each of [parts] set in bold. */
fun String.highlight(vararg parts: String): AnnotatedString = buildAnnotatedString {
    // The full text is appended once, and the style ranges then index into it.
    append(this@highlight)
    // Empty parts are dropped because indexOf("") would never advance the loop. Each part is
    // searched on its own, so ranges from different parts may overlap.
    parts.filter { it.isNotEmpty() }.forEach { part ->
        var from = this@highlight.indexOf(part)
        while (from >= 0) {
            addStyle(SpanStyle(fontWeight = FontWeight.Bold), from, from + part.length)
            // Continuing past the match makes "aaa" with "aa" bold only at 0–2.
            from = this@highlight.indexOf(part, from + part.length)
        }
    }
}
