/*
 * Confirms a vehicle drop-off through a GraphQL mutation and changes local state only when the
 * server reports success. confirmDropOff logs its inputs with the codes masked and sends the
 * mutation through the lazily fetched Apollo client. It then checks the response. Any failure is
 * logged where possible and returned untouched. A successful result first runs
 * MarkDropoffTimeSuspend(null) on the settings data store, then marks the cached customer state
 * INACTIVE, and only then is returned.
 */
package app.apollo.usecase

import com.apollographql.apollo3.api.*

import androidx.datastore.preferences.core.edit
import app.api.CustomerState
import app.flow.ApiResponse
import app.flow.awaitTransformed
import app.log.Logger2
import app.log.error
import app.log.verbose
import app.settings.AppSettingsStore
import app.settings.MarkDropoffTimeSuspend
import app.settings.dataStore
import apollo.LazyApolloClient
import com.apollographql.apollo3.api.Optional
import app.graphql2.CancellationDropoffMutation
import javax.inject.Inject

internal class ConfirmDropOffUseCase @Inject constructor(
    private val logger: Logger2,
    private val lazyApolloClient: LazyApolloClient,
    private val config: AppSettingsStore,
) : ConfirmDropOffRepository {


    override suspend fun confirmDropOff(
        stationId: String?,
        address: String,
        latitude: Double,
        longitude: Double,
        photoUrl: String,
        checkedDropoffAccessoryKeys: List<String>,
        lockCombination: String?,
        manualUnlockCode: String?,
        isDryRun: Boolean,
    ): ApiResponse<CancellationDropoffMutation.Data> {

        // A non-null lock combination or unlock code is logged as *** and a null one as null, so
        // the actual codes never appear in the log text.
        logger.verbose {
            "ApolloConfirmDropOffUseCase called with: " +
                "address = $address, " +
                "latitude = $latitude, " +
                "longitude = $longitude, " +
                "photoUrl = $photoUrl, " +
                "checkedDropoffAccessoryKeys = $checkedDropoffAccessoryKeys, "+
                "lockCombination = ${lockCombination?.let { "***" }}, "+
                "manualUnlockCode = ${manualUnlockCode?.let { "***" }}, "+
                "dryRun = $isDryRun"
        }

        val client = lazyApolloClient.fetch()

        // presentIfNotNull turns a null station, lock combination or unlock code into an absent
        // argument instead of an explicit null. The identity transform passes the data through
        // unchanged, and the error handler logs failures as IllegalStateException.
        val response = client.mutation(
            CancellationDropoffMutation(
                address = address,
                stationId = Optional.presentIfNotNull(stationId),
                latitude = latitude,
                longitude = longitude,
                photoUrl = photoUrl,
                checkedDropoffAccessoryKeys = checkedDropoffAccessoryKeys,
                lockCombination = Optional.presentIfNotNull(lockCombination),
                unlockCode = Optional.presentIfNotNull(manualUnlockCode),
                dryRun = isDryRun
            )
        ).awaitTransformed({ it }) { logger.error(IllegalStateException(it)) }

        when(response){
            is ApiResponse.ApiResponseWithData.SuccessResponse -> {
                // A response can carry data and still report success as false. That case is logged
                // with the server's raw error value, or "no error found", and returned before any
                // local state is touched.
                if (!response.data.cancellationDropoff.success) {
                    logger.error { response.data.cancellationDropoff.error?.rawValue ?: "no error found" }
                    return response
                } else {
                    // continue
                }
            }
            is ApiResponse.ErrorResponse.ApplicationErrorResponse -> {
                logger.error { response.errors?.joinToString { it.message } ?: "no errors found" }
                return response
            }
            else -> {
                // Every other response kind is returned as it is, so the two local updates below
                // run only for a SuccessResponse whose success flag is true.
                return response
            }
        }

        config.context.dataStore.edit(MarkDropoffTimeSuspend(null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
        client.updateCustomerStateInCache(CustomerState.INACTIVE, null)

        return response
    }
}
