/*
 * Sends scanned codes to the server as the TelriMex claim mutation and turns the answer into one
 * ApiResult, which is logged with the caller's reason. The flow emits once per collection and runs
 * the mutation again each time it is collected.
 */
package app.telrimex

import apollo.LazyApolloClient
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.TelriMexMutation
import com.apollographql.apollo3.api.Optional
import domain.ScanCodeUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.Logger
import network.ApiResult
import network.ScanRequest

/**
 * Claims the vehicle with a scanned code (TelriMex mutation). A code scanned after the vehicle's is
 * the battery's: it is sent with the vehicle code before it.
 */
class ApolloScanCodeUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger,
) : ScanCodeUseCase {
    override suspend fun scan(reason: String, request: ScanRequest): Flow<ApiResult<*>> = flow {
        val vehicleCode = request.previousCode ?: request.code
        // Optional.presentIfNotNull leaves the battery argument absent, not null, when no previous
        // code exists.
        val batteryCode = request.code.takeIf { request.previousCode != null }
        val response = lazyApolloClient.get()
            .mutation(TelriMexMutation(vehicleCode, Optional.presentIfNotNull(batteryCode)))
            .awaitTransformedRaw()
        // Only the success variant becomes Success. A typed error gives its error name, an unknown
        // type its GraphQL type name, and a transport error the response's text.
        val result = when (response) {
            is ApiResponse.ApiResponseWithData -> when (val claim = response.data.telriMex) {
                is TelriMexMutation.TelriMexData.TelriMexSuccessResponse -> ApiResult.Success(claim)
                is TelriMexMutation.TelriMexData.TelriMexErrorResponse -> ApiResult.Failure(claim.error.name)
                is TelriMexMutation.TelriMexData.OtherTelriMex -> ApiResult.Failure(claim.typeName)
            }
            is ApiResponse.ErrorResponse -> ApiResult.Failure(response.toString())
        }
        logger.info("%s: %s", reason, result)
        emit(result)
    }
}
