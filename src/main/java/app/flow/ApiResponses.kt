package app.flow

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloHttpException
import com.apollographql.apollo3.exception.ApolloNetworkException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take

/**
 * Data without errors is a success, data with errors a partial response, errors alone an
 * application error.
 */
fun <D : Operation.Data, R> ApolloResponse<D>.toApiResponse(transform: (D) -> R): ApiResponse<R> {
    val data = data
    val errors = errors
    return when {
        data != null && errors.isNullOrEmpty() -> ApiResponse.ApiResponseWithData.SuccessResponse(transform(data))
        data != null -> ApiResponse.ApiResponseWithData.PartialResponse(transform(data), errors!!)
        !errors.isNullOrEmpty() -> ApiResponse.ErrorResponse.ApplicationErrorResponse(errors)
        else -> ApiResponse.ErrorResponse.UnknownErrorResponse
    }
}

/**
 * A failed request: no connection, a server failure (HTTP 5xx), or anything else.
 */
fun Throwable.toErrorResponse(): ApiResponse.ErrorResponse = when {
    this is ApolloNetworkException -> ApiResponse.ErrorResponse.NetworkErrorResponse
    this is ApolloHttpException && statusCode >= 500 -> ApiResponse.ErrorResponse.ServerErrorResponse
    else -> ApiResponse.ErrorResponse.UnknownErrorResponse
}

suspend fun <D : Operation.Data, R> ApolloCall<D>.awaitTransformed(
    transform: (D) -> R,
    onError: (Throwable) -> Unit,
): ApiResponse<R> = try {
    execute().toApiResponse(transform)
} catch (e: ApolloException) {
    onError(e)
    e.toErrorResponse()
}

suspend fun <D : Operation.Data> ApolloCall<D>.awaitTransformedRaw(): ApiResponse<D> =
    awaitTransformed({ it }) {}

/**
 * Like [awaitTransformed], but data that came with errors still counts as a success.
 */
suspend fun <D : Operation.Data, R> ApolloCall<D>.awaitTransformedIgnoringErrors(
    transform: (D) -> R,
): ApiResponse<R> = when (val response = awaitTransformed(transform) {}) {
    is ApiResponse.ApiResponseWithData.PartialResponse -> ApiResponse.ApiResponseWithData.SuccessResponse(response.data)
    else -> response
}

/**
 * Each Apollo response becomes an [ApiResponse] of its transformed data; a failure of the flow
 * becomes one error response that ends it.
 */
@Suppress("UNCHECKED_CAST")
fun <D : Operation.Data, R> Flow<ApolloResponse<D>>.mapResponseWith(transform: (D) -> R): Flow<ApiResponse<R>> =
    MappedFlow(this, transform).catch { ErrorToResultMapper()(this as FlowCollector<ApiResponse<Any?>>, it) }

fun <D : Operation.Data> Flow<ApolloResponse<D>>.mapResponse(): Flow<ApiResponse<D>> = mapResponseWith { it }

/** Only the first response: the request is read once. */
fun <T> Flow<T>.toSingleFlow(): Flow<T> = take(1)
