/*
 * Loads the rider's latest rides as a flow of API responses under the given fetch policy.
 */
package app.ride.data

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.RidesQuery
import kotlinx.coroutines.flow.Flow

/** The rider's latest rides. */
interface GetLatestRidesUseCase {
    suspend operator fun invoke(fetchPolicy: FetchPolicy): Flow<ApiResponse<RidesQuery.Data>>
}
