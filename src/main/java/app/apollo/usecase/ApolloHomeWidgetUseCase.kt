/*
 * Provides home widget data as a Flow of ApiResponse values from a watched Apollo query, with no
 * mapping beyond the wrapping.
 */
package app.apollo.usecase

import app.analytics3.HomeWidgetRepository
import app.flow.ApiResponse
import app.flow.RequestContext
import app.flow.mapResponse
import app.graphql2.HomeWidgetQuery
import apollo.LazyApolloClient
import apollo.watchFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.ApolloCall

/** Use case for getting home widget data */
class ApolloHomeWidgetUseCase
@Inject
constructor(private val lazyApolloClient: LazyApolloClient) : HomeWidgetRepository {

  override suspend fun getHomeWidget(
    request: RequestContext
  ): Flow<ApiResponse<HomeWidgetQuery.Data>> {
    // watchFlow receives the caller's RequestContext, and mapResponse wraps each emission of the
    // query data as an ApiResponse.
    return lazyApolloClient.fetch().query(HomeWidgetQuery()).watchFlow(request).mapResponse()
  }
}
