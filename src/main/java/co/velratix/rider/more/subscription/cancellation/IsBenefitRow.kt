/*
 * Tests whether a survey destination is a pause destination. FindInitialScrollIndex uses it to
 * locate the pause step among the filtered destinations.
 */
package co.velratix.rider.more.subscription.cancellation

import app.graphql2.CancellationFlowQuery
import co.velratix.rider.more.subscription.cancellation.IsBenefitRowCheck as IsBenefitRow

internal typealias IsBenefitRowCheck= (CancellationFlowQuery.Data.CancellationFlow.SurveyOption.Destination) -> Boolean
internal val IsBenefitRow: IsBenefitRow = { item ->
    when (item) {
        is CancellationFlowQuery.Data.CancellationFlow.SurveyOption.PauseDestination -> true
        else -> false
    }
}
