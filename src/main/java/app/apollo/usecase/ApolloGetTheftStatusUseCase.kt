/*
 * Watches the theft report query and turns each result into a TheftState, so callers see either no
 * theft or the report's form link and stolen accessories.
 */
package app.apollo.usecase

import app.analytics3.TheftState
import app.analytics3.TheftStatusRepository
import app.flow.ApiResponse
import app.flow.RequestContext
import app.flow.mapResponseWith
import app.graphql2.ProfileSource
import app.graphql2.TheftReportQuery
import apollo.watchFlow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import com.apollographql.apollo3.ApolloCall

/** Use case for getting theft status data */
class ApolloGetTheftStatusUseCase
@Inject
constructor(private val apolloClient: ProfileSource) : TheftStatusRepository {

  override suspend fun getTheftStatus(request: RequestContext): Flow<ApiResponse<TheftState>> {
    // The client comes from ProfileSource rather than LazyApolloClient, and fetch() is called
    // again on every getTheftStatus call.
    val client = apolloClient.fetch()
    return client.query(TheftReportQuery())
      .watchFlow(request)
      .mapResponseWith {
        val theftReport = it.theftReport
        // A null theftReport in the data maps to NoTheft; otherwise theftFormUrl and
        // stolenAccessories are passed into Theft.
        if (theftReport == null) {
          TheftState.NoTheft
        } else {
          TheftState.Theft(
            theftReportFormUrl = theftReport.theftFormUrl,
            stolenAccessories = theftReport.stolenAccessories
          )
        }
      }
  }
}
