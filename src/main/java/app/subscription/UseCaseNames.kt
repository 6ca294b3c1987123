package app.subscription

import apollo.LazyApolloClient
import app.flow.ApiResponse

// The names the cancellation use cases call the Apollo client and its responses by.

internal suspend fun LazyApolloClient.getClient() = fetch()

internal suspend fun LazyApolloClient.await() = fetch()

internal val <T> ApiResponse.ApiResponseWithData.SuccessResponse<T>.value: T get() = data
