/*
 * Loads delivery slots for a station from the server, choosing the slot type from a contactless
 * flag and exposing only the slots as a watched ApiResponse flow.
 */
package app.apollo.usecase

import com.apollographql.apollo3.api.*

import apollo.LazyApolloClient
import apollo.watchFlow
import app.analytics3.PickupTypeSource
import app.api.DeliverySlotTypeEnum
import app.flow.CachePolicy
import app.flow.mapResponseWith
import app.graphql2.DeliverySlotsQuery
import com.apollographql.apollo3.api.Optional

/**
 * Fetches the delivery slots for the given station and handover type.
 */
class PickupTypeUseCase(
    private val lazyApolloClient: LazyApolloClient,
) : PickupTypeSource {
    override suspend fun fetchByContactless(
        stationId: String?,
        isContactless: Boolean
    ) =
        lazyApolloClient.fetch().query(
            DeliverySlotsQuery(
                deliverySlotType = if (isContactless) {
                    DeliverySlotTypeEnum.CONTACTLESS
                } else {
                    DeliverySlotTypeEnum.IN_PERSON
                },
                stationId = Optional.presentIfNotNull(stationId)
            )
        ).watchFlow(
            CachePolicy.NetworkOnly
        ).mapResponseWith { it.deliverySlots }
}
