package app.analytics3

import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.graphql2.CoreStateQuery
import kotlinx.coroutines.flow.Flow

/** The member's core state: account, delivery, vehicle, repair and membership. */
interface CoreStateRepository {
    fun observeVehicleState(reason: String, fetchPolicy: FetchPolicy): Flow<ApiResponse<CoreStateQuery.Data>>
}
