package app.analytics3

import app.flow.ApiResponse
import app.flow.RequestContext
import app.graphql2.HomeWidgetQuery
import kotlinx.coroutines.flow.Flow

/** The home widget as the member API sends it, read with the given fetch policy. */
interface HomeWidgetRepository {
    suspend fun getHomeWidget(request: RequestContext): Flow<ApiResponse<HomeWidgetQuery.Data>>
}
