package subscription

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.SubscriptionQuery
import kotlinx.coroutines.flow.Flow

/** Watches the member's subscription data under the given fetch policy. */
interface ReceiveSubscriptionData {
    suspend fun subscriptionData(fetchPolicy: FetchPolicy): Flow<ApiResponse<SubscriptionQuery.Data>>
}
