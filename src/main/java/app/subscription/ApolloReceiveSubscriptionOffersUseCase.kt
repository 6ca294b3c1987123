/*
 * Streams the data for the subscription offers screen by watching an offers query with the
 * caller's fetch policy. Each data response is converted into a plain offers model. Every emission
 * of the watched query passes through the mapping, which flattens the query's offers into a list
 * and copies each offer's fields along with its confirmation dialog.
 */
package app.subscription

import apollo.LazyApolloClient
import apollo.watchFlow
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.flow.mapResponseWith
import app.graphql2.SubscriptionOffersQuery
import kotlinx.coroutines.flow.Flow
import subscription.ReceiveSubscriptionOffers
import subscription.SubscriptionOffersData

class ApolloReceiveSubscriptionOffersUseCase(
    private val lazyApolloClient: LazyApolloClient
) : ReceiveSubscriptionOffers {

    override suspend fun receiveOffers(
        fetchPolicy: FetchPolicy
    ): Flow<ApiResponse<SubscriptionOffersData>> {
        return lazyApolloClient.fetch()
            .query(SubscriptionOffersQuery())
            .watchFlow(fetchPolicy)
            .mapResponseWith { data ->
                val subscriptionOffers = requireNotNull(data.subscriptionOffers)
                SubscriptionOffersData(
                    title = subscriptionOffers.title,
                    description = subscriptionOffers.description,
                    offers = subscriptionOffers.offers.filterNotNull().map { offer ->
                        SubscriptionOffersData.Offer(
                            key = offer.key,
                            title = offer.title,
                            saveInPercent = offer.savingsPercentage,
                            price = offer.price,
                            undiscountedPrice = offer.undiscountedPrice,
                            priceEquivalent = offer.priceEquivalent,
                            information = offer.information.filterNotNull(),
                            isCurrent = offer.isCurrent,
                            switchCta = offer.switchCta,
                            cancelCta = offer.cancelCta,
                            dialog = offer.dialog.let { dialog ->
                                SubscriptionOffersData.ConfirmationDialog(
                                    title = dialog.title,
                                    primaryButtonText = dialog.secondaryCta,
                                    secondaryButtonText = dialog.primaryCta,
                                    message = dialog.message.filterNotNull()
                                )
                            }
                        )
                    },
                    dividerText = subscriptionOffers.offersDelimiter
                )
            }
    }

}
