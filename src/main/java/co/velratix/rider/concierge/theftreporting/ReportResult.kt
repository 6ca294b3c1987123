/*
 * Result of asking for a theft report: the form URL, or nothing usable.
 */
package co.velratix.rider.concierge.theftreporting

sealed interface ReportResult {
    data class Success(val url: String) : ReportResult
    object Empty : ReportResult
}
