package subscription

import app.flow.ApiResponse
import app.flow.FetchPolicy
import kotlinx.coroutines.flow.Flow

/** The offers a rider may switch the subscription to. */
interface ReceiveSubscriptionOffers {
    suspend fun receiveOffers(fetchPolicy: FetchPolicy): Flow<ApiResponse<SubscriptionOffersData>>
}

/** Switches the subscription to the offer with the given key. */
interface TakeSubscriptionOffer {
    suspend fun takeOffer(key: String): ApiResponse<TakeSubscriptionOfferResult>
}
