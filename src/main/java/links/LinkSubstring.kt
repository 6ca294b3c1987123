package links

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString

/**
 * [text] with the first occurrence of [link] styled with [style] and annotated under [tag] (the
 * annotation's item is the tag too, so a click on it names what to open). Without [link] in
 * [text], the text is returned plain.
 */
fun linkSubstring(text: String, link: String, tag: String, style: SpanStyle): AnnotatedString = buildAnnotatedString {
    append(text)
    val start = text.indexOf(link)
    if (start >= 0) {
        addStyle(style, start, start + link.length)
        addStringAnnotation(tag, tag, start, start + link.length)
    }
}
