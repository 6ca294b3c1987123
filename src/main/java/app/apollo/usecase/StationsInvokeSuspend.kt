/*
 * Loads stations network-first and then orders or trims them for drop-off selection. Any response
 * that is not a SuccessResponse, or that carries no stations, yields an empty list.
 */
package app.apollo.usecase

import app.api.StationAction
import app.flow.ApiResponse
import app.graphql2.StationsQuery

class StationsInvokeSuspend(
    private val stationsRepository: DropoffSelectionUseCase,
    private val stationsParams: StationAction,
) {

    suspend operator fun invoke(enablePartnerNetworkOnboarding: Boolean, bookedStationName: String?): List<StationsQuery.Data.Station> {
        val response = stationsRepository.loadNetworkFirst(
            stationsParams
        )
        val successResponse = response as? ApiResponse.ApiResponseWithData.SuccessResponse
        val stations = successResponse?.data?.stations

        // With partner onboarding, [A, B, C] with B booked becomes [A, C, B]. If several stations
        // share the booked name, only the first is kept, and it goes last. If no station matches
        // the booked name, the list comes back unchanged. Without partner onboarding, only the
        // first station is kept.
        return when {
            enablePartnerNetworkOnboarding ->
                if (stations != null) {
                    // The booked station is moved to the end of the list
                    val (bookedStation, other) = stations.find { it.name == bookedStationName }?.let { Pair(it, stations.filter { it.name != bookedStationName }) } ?: return stations
                    other + listOf(bookedStation)
                } else {
                    emptyList()
                }
            else -> stations?.take(1) ?: emptyList()
        }
    }
}
