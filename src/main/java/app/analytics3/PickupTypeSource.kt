package app.analytics3

import app.flow.ApiResponse
import app.graphql2.DeliverySlotsQuery
import kotlinx.coroutines.flow.Flow

/** Free delivery slots, at a station or at the member's address, contactless or in person. */
interface PickupTypeSource {
    suspend fun fetchByContactless(stationId: String?, isContactless: Boolean): Flow<ApiResponse<DeliverySlotsQuery.Data.DeliverySlotsConnection>>
}
