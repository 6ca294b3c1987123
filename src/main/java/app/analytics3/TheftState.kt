/*
 * Models a theft outcome: none, or a form URL with the stolen accessories.
 */
package app.analytics3

import app.graphql2.TheftReportQuery.TheftReportData.TheftReport.StolenAccessory

sealed interface TheftState {
    data class Theft(
        val theftReportFormUrl: String,
        val stolenAccessories: List<StolenAccessory>,
    ) : TheftState

    object NoTheft : TheftState
}
