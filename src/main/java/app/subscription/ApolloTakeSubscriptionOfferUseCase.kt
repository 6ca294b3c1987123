/*
 * Takes a subscription offer by its key through a mutation and returns the outcome as an API
 * response that holds an optional error message.
 */
package app.subscription

import apollo.LazyApolloClient
import app.api.TakeSubscriptionOfferInput
import app.flow.ApiResponse
import app.flow.awaitTransformedIgnoringErrors
import app.graphql2.TakeSubscriptionOfferMutation
import subscription.TakeSubscriptionOffer
import subscription.TakeSubscriptionOfferResult

class ApolloTakeSubscriptionOfferUseCase(
    private val lazyApolloClient: LazyApolloClient
) : TakeSubscriptionOffer {

    override suspend fun takeOffer(key: String): ApiResponse<TakeSubscriptionOfferResult> {
        return with(lazyApolloClient.fetch()) {
            // The key is the mutation's only input. The result's error message is null when the
            // mutation field is null or carries no error text.
            mutation(TakeSubscriptionOfferMutation(TakeSubscriptionOfferInput(key)))
                .awaitTransformedIgnoringErrors { response ->
                    TakeSubscriptionOfferResult(errorMessage = response.takeSubscriptionOffer?.error)
                }
        }
    }

}
