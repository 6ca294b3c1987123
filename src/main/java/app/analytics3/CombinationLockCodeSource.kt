package app.analytics3

import app.flow.ApiResponse
import app.graphql2.CombinationLockQuery

/** The code of the member's combination lock, as the member API sends it. */
interface CombinationLockCodeSource {
    suspend fun getCombinationLockCode(): ApiResponse<CombinationLockQuery.Data>
}
