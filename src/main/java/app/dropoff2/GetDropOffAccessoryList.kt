/*
 * Runs the drop-off accessories query with the caller's fetch policy and turns each returned entry
 * into a DropOffAccessory inside an ApiResponse.
 */
package app.dropoff2

import cache.FetchPolicy
import cache.withFetchPolicy
import app.flow.ApiResponse
import app.flow.awaitTransformedIgnoringErrors
import app.graphql2.DropOffAccessoriesQuery
import app.graphql2.ProfileSource
import app.log.Logger2

class GetDropOffAccessoryList(
    private val apolloClient: ProfileSource,
    private val logger: Logger2,
) {
    suspend operator fun invoke(
        fetchPolicy: FetchPolicy,
    ): ApiResponse<List<DropOffAccessory>> {
        return apolloClient.fetch()
            .query(DropOffAccessoriesQuery())
            .withFetchPolicy(fetchPolicy)
            .awaitTransformedIgnoringErrors {
                // Each entry's key and label are copied one to one, so the list keeps the order
                // the query returned.
                it.dropoffAccessories?.map {
                    DropOffAccessory(
                        key = it.key,
                        label = it.label,
                    )
                } ?: run {
                    // A missing accessory list is logged and becomes an empty list, so callers get
                    // no null.
                    logger.error(SharedException.INSTANCE)

                    emptyList()
                }
            }
    }
}
