package co.velratix.rider.concierge.stations

import app.api.StationAction
import app.apollo.usecase.DropoffSelectionUseCase
import app.flow.ApiResponse
import app.graphql2.StationsQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The stations open for [action], network first; none when the member API gives no data. */
internal fun DropoffSelectionUseCase.observeStations(action: StationAction): Flow<List<StationsQuery.Data.Station>> =
    flow { emit((loadNetworkFirst(action) as? ApiResponse.ApiResponseWithData)?.data?.stations.orEmpty()) }
