/*
 * Renders text that may contain **bold** runs and [text](url) links. One regex pass splits the
 * text into plain, bold and link elements. The elements then become an annotated string: bold runs
 * get bold weight, and links get the link colour, an underline and a "URL" annotation. A click
 * looks up that annotation at the clicked offset and hands its url to onLinkClick.
 * markdownTextWithContext supplies that callback from the current context.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.TextStyle
import androidx.compose.material3.LocalTextStyle
import app.help.riderColorsFromLocal

@Composable
fun markdownText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    color: Color = Color.Unspecified,
    onLinkClick: (String) -> Unit
) {
    // Split the text into plain runs, **bold** runs and [text](url) links
    val elements = ArrayList<MarkdownElement>()
    // Lazy .*? keeps "**a** and **b**" as two bold runs rather than one spanning the middle. In
    // "[a](b)" the link text is "a" and the url is "b".
    val pattern = Regex("(?<bold>\\*\\*(?<boldtext>.*?)\\*\\*)|(?<link>\\[(?<linktext>.*?)]\\((?<url>.*?)\\))")
    var position = 0
    for (match in pattern.findAll(text)) {
        // Any text between the end of the previous match and the start of this one becomes a plain
        // element. For example, "hi **x**" yields plain "hi " at 0..2 before the bold "x".
        if (match.range.first > position) {
            elements.add(
                MarkdownElement(
                    IntRange(position, match.range.first - 1),
                    MarkdownElement.MarkdownType.PLAIN,
                    text.substring(position, match.range.first),
                    null
                )
            )
        }
        val groups = match.groups
        if (groups["bold"] != null) {
            val boldText = groups["boldtext"]?.value ?: ""
            elements.add(MarkdownElement(match.range, MarkdownElement.MarkdownType.BOLD, boldText, null))
        } else if (groups["link"] != null) {
            val linkText = groups["linktext"]?.value ?: ""
            val url = groups["url"]?.value ?: ""
            elements.add(MarkdownElement(match.range, MarkdownElement.MarkdownType.LINK, linkText, url))
        }
        // The position moves past the whole match, including its markers, so the next plain gap
        // starts right after it.
        position = match.range.last + 1
    }
    // This picks up the text after the last match, or all of it if nothing matched. Empty text
    // yields no elements and an empty annotated string.
    if (position < text.length) {
        elements.add(
            MarkdownElement(
                IntRange(position, text.length - 1),
                MarkdownElement.MarkdownType.PLAIN,
                text.substring(position),
                null
            )
        )
    }
    val annotatedString = buildAnnotatedString {
        // The offset counts positions in the output, where the markers are dropped, so it differs
        // from element.range. For "a **b**", the bold "b" has source range 2..6 but is styled at
        // output 1..2.
        var offset = 0
        for (element in elements) {
            val length = element.content.length
            when (element.type) {
                MarkdownElement.MarkdownType.PLAIN -> {
                    append(element.content)
                }

                MarkdownElement.MarkdownType.BOLD -> {
                    append(element.content)
                    val boldStyle = SpanStyle(fontWeight = FontWeight.Bold)
                    addStyle(boldStyle, offset, offset + length)
                }

                MarkdownElement.MarkdownType.LINK -> {
                    append(element.content)
                    val linkStyle = SpanStyle(color = riderColorsFromLocal().linkColor, textDecoration = TextDecoration.Underline)
                    addStyle(linkStyle, offset, offset + length)
                    element.url?.let { url ->
                        addStringAnnotation(tag = "URL", annotation = url, start = offset, end = offset + length)
                    }
                }
            }
            offset += length
        }
    }
    // The click lambda is kept while the string and callback stay equal. A start and end both at
    // offset return the annotations covering that character, so clicks outside a link do nothing.
    val onTextLayout = remember(annotatedString, onLinkClick) {
        { offset: Int ->
            annotatedString.getStringAnnotations("URL", offset, offset)
                .firstOrNull()
                ?.let { range -> onLinkClick(range.item) }
            Unit
        }
    }
    coloredClickableText(
        text = annotatedString,
        modifier = modifier,
        style = style,
        color = color,
        onClick = onTextLayout
    )
}

@Composable
fun markdownTextWithContext(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current, color: Color = Color.Unspecified) {
    // launchUri() is called on the context to get the (String) -> Unit handler passed as
    // onLinkClick.
    val context = LocalContext.current
    markdownText(
        text = text,
        modifier = modifier,
        style = style,
        color = color,
        onLinkClick = context.launchUri()
    )
}
