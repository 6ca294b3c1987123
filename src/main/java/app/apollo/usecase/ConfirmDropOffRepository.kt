package app.apollo.usecase

import app.flow.ApiResponse
import app.graphql2.CancellationDropoffMutation

/** Ends the subscription by dropping the vehicle off (isDryRun only checks that it may be done). */
interface ConfirmDropOffRepository {
    suspend fun confirmDropOff(
        stationId: String?,
        address: String,
        latitude: Double,
        longitude: Double,
        photoUrl: String,
        checkedDropoffAccessoryKeys: List<String>,
        lockCombination: String?,
        manualUnlockCode: String?,
        isDryRun: Boolean,
    ): ApiResponse<CancellationDropoffMutation.Data>
}
