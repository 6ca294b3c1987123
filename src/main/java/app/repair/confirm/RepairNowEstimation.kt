/*
 * Estimated repair time, held only as a preformatted display string.
 */
package app.repair.confirm

data class RepairNowEstimation(val displayDateTime: String)
