package app.ride.data

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.RidesQuery

/** One page of the rider's rides, from the page token given. */
interface RidesUseCase {
    suspend operator fun invoke(query: String?, fetchPolicy: FetchPolicy): ApiResponse<RidesQuery.Data>
}
