/*
 * Resolves a click offset to the first annotation tagged link that spans it and hands its string
 * to onLinkClick, ignoring offsets without one.
 */
package app.onboarding

import androidx.compose.ui.text.AnnotatedString

class LinkClickHandlerAlt(
    private val annotatedText: AnnotatedString,
    private val onLinkClick: (String) -> Unit,
) : Function1<Int, Unit> {
    override fun invoke(offset: Int) {
        annotatedText.getStringAnnotations("link", offset, offset)
            .firstOrNull()
            ?.item
            ?.let(onLinkClick)
    }
}
