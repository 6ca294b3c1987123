package app.flow

import com.apollographql.apollo3.api.Error

/**
 * The outcome of one member API request: data (possibly with errors beside it), or one kind of error.
 */
sealed interface ApiResponse<out T> {

    sealed class ApiResponseWithData<out T> : ApiResponse<T> {
        abstract val data: T

        data class SuccessResponse<out T>(override val data: T) : ApiResponseWithData<T>()

        /** Data came back together with GraphQL errors. */
        data class PartialResponse<out T>(
            override val data: T,
            val errors: List<Error>,
        ) : ApiResponseWithData<T>()
    }

    sealed class ErrorResponse : ApiResponse<Nothing> {

        /** The server answered without data, only with GraphQL errors. */
        data class ApplicationErrorResponse(val errors: List<Error>?) : ErrorResponse()

        /** The server could not be reached. */
        data object NetworkErrorResponse : ErrorResponse()

        /** The server answered with an HTTP status of 500 or above. */
        data object ServerErrorResponse : ErrorResponse()

        data object UnknownErrorResponse : ErrorResponse()
    }
}

// The response kinds under the names some callers import them by.
typealias ApiResponseWithData<T> = ApiResponse.ApiResponseWithData<T>
typealias ErrorResponse = ApiResponse.ErrorResponse
