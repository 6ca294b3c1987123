/*
 * Maps each API error response to an ErrorKind: network errors become NetworkError, and
 * application, server and unknown errors become ServerError.
 */
package app.subscription2

import app.flow.ApiResponse
import app.nav.ErrorKind

fun ApiResponse.ErrorResponse.toErrorType(): ErrorKind {
    return when (this) {
        is ApiResponse.ErrorResponse.ApplicationErrorResponse,
        ApiResponse.ErrorResponse.ServerErrorResponse,
        ApiResponse.ErrorResponse.UnknownErrorResponse,
        -> ErrorKind.ServerError

        ApiResponse.ErrorResponse.NetworkErrorResponse -> ErrorKind.NetworkError
    }
}
