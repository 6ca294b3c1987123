/*
 * Tests whether a survey destination is a StayAndSaveV2 destination, returning false for every
 * other type.
 */
package co.velratix.rider.more.subscription.cancellation

import app.graphql2.CancellationFlowQuery
import co.velratix.rider.more.subscription.cancellation.IsSelectableOfferItemCheck as IsSelectableOfferItem

internal typealias IsSelectableOfferItemCheck = (CancellationFlowQuery.Data.CancellationFlow.SurveyOption.Destination) -> Boolean
/**
 * The declared type is IsSelectableOfferItemCheck, reached through the import alias.
 */
internal val IsSelectableOfferItem: IsSelectableOfferItem = { item ->
    when (item) {
        is CancellationFlowQuery.Data.CancellationFlow.SurveyOption.StayAndSaveV2Destination -> true
        else -> false
    }
}
