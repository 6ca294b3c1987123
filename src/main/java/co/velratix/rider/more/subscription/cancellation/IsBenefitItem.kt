/*
 * Tests whether a survey destination is a pause destination. Any other destination type yields
 * false.
 */
package co.velratix.rider.more.subscription.cancellation

import app.graphql2.CancellationFlowQuery
import co.velratix.rider.more.subscription.cancellation.IsBenefitItemCheck as IsBenefitItem

internal typealias IsBenefitItemCheck= (CancellationFlowQuery.Data.CancellationFlow.SurveyOption.Destination) -> Boolean
/**
 * The type annotation resolves through the import alias to IsBenefitItemCheck.
 */
internal val IsBenefitItem: IsBenefitItem = { item ->
    when (item) {
        is CancellationFlowQuery.Data.CancellationFlow.SurveyOption.PauseDestination -> true
        else -> false
    }
}
