package app.analytics3

import app.api.StationAction
import app.flow.ApiResponse
import app.graphql2.StationsQuery
import kotlinx.coroutines.flow.Flow

/** The stations for an action when the member must pick one by hand (null when not needed). */
interface StationSource {
    fun observeManualSelection(action: StationAction): Flow<ApiResponse<StationsQuery.Data>?>
}
