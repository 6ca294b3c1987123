/*
 * Exposes the subscription query as a watched flow: it queries with the given fetch policy and
 * wraps each emission as an API response, leaving the query data unchanged.
 */
package app.subscription

import apollo.LazyApolloClient
import apollo.watchFlow
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponse
import app.graphql2.SubscriptionQuery
import kotlinx.coroutines.flow.Flow
import subscription.ReceiveSubscriptionData

class ApolloSubscriptionDataUseCase(
    private val lazyApolloClient: LazyApolloClient
) : ReceiveSubscriptionData {

    override suspend fun subscriptionData(
        fetchPolicy: FetchPolicy
    ): Flow<ApiResponse<SubscriptionQuery.Data>> {
        return lazyApolloClient
            .fetch()
            .query(SubscriptionQuery())
            .watchFlow(fetchPolicy)
            .mapResponse()
    }

}
