/*
 * Models card buttons: every action carries a label and a style, and OpenUrl also carries a target
 * URL.
 */
package app.repair2

sealed interface CardAction {
    val label: String
    val style: ButtonStyle

    data class OpenUrl(
        override val label: String,
        override val style: ButtonStyle,
        val url: String
    ) : CardAction

    enum class ButtonStyle {
        PRIMARY, SECONDARY, TERTIARY
    }
}
