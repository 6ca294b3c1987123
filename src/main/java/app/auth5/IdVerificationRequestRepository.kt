package app.auth5

import app.flow.ApiResponse
import app.graphql2.IdVerificationRequestQuery

/** Loads the member's identity-check request. */
interface IdVerificationRequestRepository {
    suspend fun invoke(): ApiResponse<IdVerificationRequestQuery.Data2>
}
