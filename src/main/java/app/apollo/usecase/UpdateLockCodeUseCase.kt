/*
 * Sends a lock code mutation and, on success, rewrites the cached vehicle query so that later
 * readers see the new code. The boolean result reports whether the mutation returned data, and
 * failures are logged as errors.
 */
package app.apollo.usecase

import app.analytics3.UpdateLockCodeSource
import app.domain.requireBike
import app.flow.ApiResponse
import app.flow.awaitTransformedRaw
import app.graphql2.ChangeLockColorCodeMutation
import app.graphql2.InitializeLockUnlockCodeMutation
import app.graphql2.VehicleQuery
import app.log.Logger2
import apollo.LazyApolloClient
import apollo.fetchWithContext
import apollo.writeToCache

class UpdateLockCodeUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger2
) : UpdateLockCodeSource {
    override suspend fun updateLockCode(code: String, initialize: Boolean): Boolean =
        lazyApolloClient.fetch().let { apolloClient ->
            val mutation = if (initialize) {
                InitializeLockUnlockCodeMutation(code)
            } else {
                ChangeLockColorCodeMutation(code)
            }
            val requestResult = apolloClient.mutate(mutation).awaitTransformedRaw()
            logger.verbose("Changed code with response $requestResult")
            // Only a response carrying data counts as success; any other response skips the cache
            // update and returns false.
            if (requestResult is ApiResponse.ApiResponseWithData) {
                // The vehicle is read back and must be a bike. Its lock entry is rebuilt with
                // every field kept except the code, and a vehicle without a lock entry stays
                // without one.
                val vehicleData = apolloClient
                    .fetchWithContext(VehicleQuery())
                    .vehicle.requireBike()

                // Store the new code in the cached vehicle
                val updatedVehicleData = vehicleData.copy(
                    iLockIt = vehicleData.iLockIt?.let { iLockIt ->
                        VehicleQuery.Data2.BikeVehicle.ILockIt(
                            iLockIt.advertisingName,
                            iLockIt.keyEnc,
                            iLockIt.seed,
                            code,
                            iLockIt.locked,
                            iLockIt.updated
                        )
                    }
                )
                apolloClient.writeToCache(
                    VehicleQuery(),
                    VehicleQuery.Data2(updatedVehicleData)
                )
                true
            } else {
                val error = IllegalStateException(
                    "Failed to update lock code with response $requestResult"
                )
                logger.error(error)
                false
            }
        }
}
