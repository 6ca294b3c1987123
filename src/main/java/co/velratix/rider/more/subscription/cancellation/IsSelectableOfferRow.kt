/*
 * Tests whether a survey destination is a StayAndSaveV2 destination. FindInitialScrollIndex uses
 * it to locate the offers step among the filtered destinations.
 */
package co.velratix.rider.more.subscription.cancellation

import app.graphql2.CancellationFlowQuery
import co.velratix.rider.more.subscription.cancellation.IsSelectableOfferRowCheck as IsSelectableOfferRow

internal typealias IsSelectableOfferRowCheck = (CancellationFlowQuery.Data.CancellationFlow.SurveyOption.Destination) -> Boolean
/**
 * Other destination types yield false.
 */
internal val IsSelectableOfferRow: IsSelectableOfferRow = { item ->
    when (item) {
        is CancellationFlowQuery.Data.CancellationFlow.SurveyOption.StayAndSaveV2Destination -> true
        else -> false
    }
}
