/*
 * Sealed set of banner texts; its only case carries plain text.
 */
package app.home.banner

sealed class BannerText {
    data class GenericTextOnly(val text: String) : BannerText()
}
