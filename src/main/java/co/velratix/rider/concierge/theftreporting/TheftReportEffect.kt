/*
 * One-off effect asking the page to open a theft report link.
 */
package co.velratix.rider.concierge.theftreporting

sealed interface TheftReportEffect {
    data class OpenLink(val url: String) : TheftReportEffect
}
