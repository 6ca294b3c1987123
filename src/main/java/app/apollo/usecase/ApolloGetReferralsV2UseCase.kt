/*
 * Exposes the referrals query as a Flow of ApiResponse values, built from a watched Apollo call on
 * the lazily obtained client.
 */
package app.apollo.usecase

import app.analytics3.ReferralsV2Repository
import app.flow.ApiResponse
import app.flow.RequestContext
import app.flow.mapResponse
import app.graphql2.ReferralsV2Query
import apollo.LazyApolloClient
import apollo.watchFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.ApolloCall

/** Use case for getting referrals v2 data */
class ApolloGetReferralsV2UseCase
@Inject
constructor(private val lazyApolloClient: LazyApolloClient) : ReferralsV2Repository {

  override suspend fun getReferralsV2(
    request: RequestContext
  ): Flow<ApiResponse<ReferralsV2Query.ReferralsV2Data>> {
    // watchFlow is given the caller's RequestContext, and mapResponse wraps each emitted result as
    // an ApiResponse of the query data without reshaping it.
    return (
        lazyApolloClient.fetch().query(ReferralsV2Query()).watchFlow(request)
    ).mapResponse()
  }
}
