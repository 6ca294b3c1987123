/*
 * Serves as a function from auth state to response: it ignores the state, logs a verbose note with
 * the caller's message and always returns ServerErrorResponse.
 */
package app.apollo.usecase

import app.auth5.AuthStateSource
import app.flow.ApiResponse

class ShortCircuitLogger(
    private val logger: CoreStateUseCase,
    private val message: String
) : (AuthStateSource.AuthState) -> ApiResponse<Nothing> {
    override fun invoke(authState: AuthStateSource.AuthState): ApiResponse<Nothing> {
        logger.logger.verbose(
            "Short circuit CoreState query because user is not authorised",
            message
        )
        return ApiResponse.ErrorResponse.ServerErrorResponse
    }
}
