/*
 * Derives the bike's availability from three flows on the view model and writes each result into
 * its state through collectAndSetState. combine waits until every source has emitted, then reruns
 * the decision whenever any of them emits again.
 */
package co.velratix.rider.home

import androidx.lifecycle.viewModelScope
import app.analytics3.TheftState
import app.flow.FetchPolicy
import app.permissions.ConnectionState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

internal class BikeHomeStateCollector(private val viewModel: BikeHomeViewModel) : SuspendUnit by {
    viewModel.collectAndSetState(
        combine(
            viewModel.deliveryRepository.observeCurrentVehicleExchange(),
            viewModel.pelleBex.vehicleState().map {
                // True only when the vehicle lacks connection data; every other connection state
                // gives false.
                it == ConnectionState.NotConnected.MissingVehicleConnectionData
            },
            viewModel.rideProcessingState
        ) { exchange, intentToRide, theftState ->
            when {
                theftState is TheftState.Theft -> {
                    BikeHomeViewModel.BikeAvailability.Theft(theftState.theftReportFormUrl)
                }

                exchange != null -> {
                    BikeHomeViewModel.BikeAvailability.Exchange(exchange)
                }

                intentToRide -> {
                    // Re-check the theft status from the network before reporting the bike as available
                    viewModel.viewModelScope.launch { viewModel.updateTheftStatus(fetchPolicy = FetchPolicy.NetworkOnly) }
                    BikeHomeViewModel.BikeAvailability.Available
                }

                else -> null
            }
        }
    ) { s, it -> s.copy(bikeAvailability = it) }

}
