package app.ui.state

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle

/** [text] with the part [link] styled by [style] and annotated with [tag] (links.linkSubstring). */
fun linkSubstring(text: String, link: String, tag: String, style: SpanStyle): AnnotatedString = links.linkSubstring(text, link, tag, style)
