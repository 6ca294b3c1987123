/*
 * Builds an AnnotatedString of the whole text, with each non-overlapping match of one substring
 * styled.
 */
package textformat

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/** [text] with every occurrence of [highlight] drawn in [style]. */
fun buildHighlightedString(text: String, style: SpanStyle, highlight: String): AnnotatedString =
    buildAnnotatedString {
        append(text)
        // An empty highlight would match at every index without advancing the search, so the plain
        // text is returned instead.
        if (highlight.isEmpty()) return@buildAnnotatedString
        var start = text.indexOf(highlight)
        while (start >= 0) {
            addStyle(style, start, start + highlight.length)
            // The search resumes after the match, so matches never overlap: in "aaaa" with "aa",
            // the ranges 0–2 and 2–4 are styled.
            start = text.indexOf(highlight, start + highlight.length)
        }
    }
