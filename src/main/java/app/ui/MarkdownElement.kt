/*
 * Describes one span of marked-up text by its index range, kind, text content and optional url.
 */
package app.ui

internal data class MarkdownElement(
    val range: IntRange,
    val type: MarkdownType,
    val content: String,
    val url: String?,
) {

    internal enum class MarkdownType {
        PLAIN,
        BOLD,
        LINK,
    }
}
