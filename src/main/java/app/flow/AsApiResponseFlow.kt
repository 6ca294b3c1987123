package app.flow

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow

/** The Apollo responses as [ApiResponse]s of their whole data, as [mapResponse] gives them. */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.asApiResponseFlow(): Flow<ApiResponse<D>> = mapResponse()
