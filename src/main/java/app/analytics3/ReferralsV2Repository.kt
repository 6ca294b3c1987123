package app.analytics3

import app.flow.ApiResponse
import app.flow.RequestContext
import app.graphql2.ReferralsV2Query
import kotlinx.coroutines.flow.Flow

/** The member's referral code and rewards, read with the given fetch policy. */
interface ReferralsV2Repository {
    suspend fun getReferralsV2(request: RequestContext): Flow<ApiResponse<ReferralsV2Query.ReferralsV2Data>>
}
