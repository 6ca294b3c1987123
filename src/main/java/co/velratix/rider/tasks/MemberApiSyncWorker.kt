/*
 * Background worker that refreshes the core vehicle state from the network for an authorized
 * member. It reads the current auth state and returns early if the member is not authorized.
 * Otherwise it takes the first response of observeVehicleState under a network-first policy and
 * only logs the outcome. Every path ends in success, so the result shows up only in the logs.
 */
package co.velratix.rider.tasks

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.flow.ApiResponse
import app.flow.FetchPolicy
import app.auth5.AuthStateSource
import app.analytics3.CoreStateRepository
import kotlinx.coroutines.flow.first
import app.log.Logger2
import app.apollo.usecase.CoreStateUseCase

class MemberApiSyncWorker(
    context: Context,
    params: WorkerParameters,
    private val authorizationStateObservable: AuthStateSource,
    private val getCoreStateUseCase: CoreStateRepository,
    private val logger: Logger2,
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // first() reads only the current auth state and then stops collecting, so the worker does
        // not wait for later changes.
        val authorizationState =
            authorizationStateObservable.getState().first()
        if (authorizationState != AuthStateSource.AuthState.Authorized) {
            logger.verbose("Skipping Member api sync work, not authorized")
            return Result.success()
        }

        // observeVehicleState is reached by casting the injected repository to CoreStateUseCase,
        // with the worker's name passed as a string; first() ends the collection after one
        // response.
        val response = (getCoreStateUseCase as CoreStateUseCase)
            .observeVehicleState(
                "MemberApiSyncWorker",
                FetchPolicy.NetworkFirst
            )
            .first()

        // Success and partial responses are matched by type, whatever their data type, because the
        // payload is not read. The network, server and unknown error cases are singletons matched
        // by equality.
        when (response) {
            is ApiResponse.ApiResponseWithData.SuccessResponse<*> -> {
                logger.verbose("Successfully synced the core state")
            }
            is ApiResponse.ApiResponseWithData.PartialResponse<*> -> {
                logger.verbose("Received partial when syncing the core state")
            }
            is ApiResponse.ErrorResponse.ApplicationErrorResponse -> {
                // errors can be null; the safe call then skips joinToString, and the brackets
                // contain the text null.
                logger.info(
                    "Received Application error when syncing the core state [${
                        response.errors?.joinToString()
                    }]"
                )
            }
            ApiResponse.ErrorResponse.NetworkErrorResponse -> {
                logger.verbose("Received network error when syncing the core state")
            }
            ApiResponse.ErrorResponse.ServerErrorResponse -> {
                logger.verbose("Received Server Error when syncing the core state")
            }
            ApiResponse.ErrorResponse.UnknownErrorResponse -> {
                logger.verbose("Received No Account Available when syncing the core state")
            }
        }

        // Success is returned even after error responses, so WorkManager never retries a run of
        // this worker.
        return Result.success()
    }

}
