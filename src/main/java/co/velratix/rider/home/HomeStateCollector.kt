/*
 * Derives a home mode and a bike connection state from ride, intent, vehicle-connection and
 * location flows, then writes both into the view model's state. The home mode comes from the ride
 * state and the ride intent. For each mode, the latest vehicle connection state picks an inner
 * flow. That flow yields either a not-connected state (last known position, the vehicle's update
 * time and a reason) or a connected state (a current or stored position). Each result is paired
 * with its mode in HomeModeAndConnectionState and handed to collectAndReduceState on the model.
 */
package co.velratix.rider.home

import co.velratix.rider.home.BikeHomeViewModel.BikeConnectionState
import co.velratix.rider.home.BikeHomeViewModel.HomeMode
import com.mapbox.geojson.Point
import app.repair.location.LatLng
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import app.analytics3.LocationState
import app.pages.MapUtils
import app.ride.InRideFlow
import app.ride.data.RideState
import app.vehicle.VehicleStateFlow
import app.vehicle.vehicleDataStore
import app.permissions.ConnectionState
import vehicle.Vehicle

/**
 * Holds only the view model; every repository, data source and the state reducer are reached
 * through it.
 */
internal class HomeStateCollector(private val model: BikeHomeViewModel) {
    suspend fun collect() {
        // The ride start data from the location repository's settings feeds InRideFlow, whose
        // RideState decides whether a ride is running.
        val inRideFlow = InRideFlow(model.locationRepository.settings.rideStartData())
        // combine emits nothing until both sources have emitted once, then re-evaluates on each
        // new value from either.
        val homeModeFlow = combine(
            inRideFlow,
            model.hasIntentToRide,
        ) { inRide, hasIntentToRide ->
            when {
                // An active ride wins over intent: InRide with hasIntentToRide true still gives
                // HomeMode.InRide; the intent picks ExploreMap only when no ride is running,
                // otherwise the mode is Static.
                inRide is RideState.InRide -> HomeMode.InRide
                hasIntentToRide -> HomeMode.ExploreMap
                else -> HomeMode.Static
            }
        }

        // flatMapLatest cancels the inner collection on each new home mode and on each new
        // connection state, so only the flow for the latest pair runs; the home mode is carried
        // unchanged into every emitted pair.
        val combined =
            homeModeFlow.flatMapLatest { homeMode ->
                model.pelleBex.vehicleState().flatMapLatest { connectionState ->
                    // Every not-connected state shows the last known position with the reason;
                    // a connected bike follows the current position.
                    val bikeConnectionStateFlow: Flow<BikeConnectionState> =
                        when (connectionState) {
                            ConnectionState.NotConnected.Init,
                            ConnectionState.NotConnected.Connecting,
                            ConnectionState.NotConnected.MissingVehicleConnectionData,
                            ConnectionState.NotConnected.Retrying,
                            ConnectionState.NotConnected.Searching,
                            ConnectionState.NotConnected.NoBluetooth,
                            is ConnectionState.NotConnected.MissingPermissions,
                            ConnectionState.NotConnected.Disconnected,
                            is ConnectionState.NotConnected.WaitingToPair,
                            -> {
                                // A fresh VehicleStateFlow over the vehicle data store and user
                                // repository is built each time this branch is entered; its
                                // vehicle may be null, which leaves updatedAt null.
                                val vehicleFlow: Flow<Vehicle?> =
                                    VehicleStateFlow(
                                        model.context.vehicleDataStore.data,
                                        model.userRepository,
                                    )

                                // Re-emits whenever the vehicle or the stored last known location
                                // changes, so the not-connected state tracks both.
                                vehicleFlow.combine(
                                    model.preferencesRepository.lastKnownLocation(),
                                ) { vehicle, lastKnownLocation ->
                                    val point =
                                        lastKnownLocation?.let {
                                            // Points take longitude first: a stored latitude 52.5
                                            // and longitude 13.4 become Point.fromLngLat(13.4,
                                            // 52.5); with no stored location,
                                            // MapUtils.DEFAULT_POSITION is used instead.
                                            Point.fromLngLat(
                                                lastKnownLocation.longitude,
                                                lastKnownLocation.latitude,
                                            )
                                        } ?: MapUtils.DEFAULT_POSITION
                                    val updatedAt = vehicle?.updatedAt
                                    // Six of the nine states entering this branch map to
                                    // LocationOff; only NoBluetooth, WaitingToPair and
                                    // MissingPermissions fall through to reasons of their own.
                                    val isLocationOff =
                                        connectionState == ConnectionState.NotConnected.Connecting ||
                                            connectionState == ConnectionState.NotConnected.Disconnected ||
                                            connectionState == ConnectionState.NotConnected.Init ||
                                            connectionState == ConnectionState.NotConnected.MissingVehicleConnectionData ||
                                            connectionState == ConnectionState.NotConnected.Retrying ||
                                            connectionState == ConnectionState.NotConnected.Searching
                                    val notConnectedReason =
                                        when {
                                            isLocationOff -> {
                                                BikeConnectionState.NotConnected.NotConnectedReason.LocationOff
                                            }

                                            else ->
                                                when (connectionState) {
                                                    ConnectionState.NotConnected.NoBluetooth -> {
                                                        BikeConnectionState
                                                            .NotConnected
                                                            .NotConnectedReason
                                                            .BluetoothOff
                                                    }

                                                    is ConnectionState.NotConnected.WaitingToPair -> {
                                                        // The pairing reason keeps the state's scanFilter,
                                                        // and the permissions reason its permissionItem,
                                                        // carrying them into the bike state.
                                                        BikeConnectionState
                                                            .NotConnected
                                                            .NotConnectedReason
                                                            .NeedToPair(
                                                                connectionState.scanFilter,
                                                            )
                                                    }

                                                    is ConnectionState.NotConnected.MissingPermissions -> {
                                                        BikeConnectionState
                                                            .NotConnected
                                                            .NotConnectedReason
                                                            .NeedBluetoothPermissions(
                                                                connectionState.permissionItem,
                                                            )
                                                    }

                                                    else -> {
                                                        // Given the outer branch and the LocationOff check,
                                                        // only the three states above reach this when, so no
                                                        // state the outer when admits arrives here.
                                                        throw IllegalArgumentException(
                                                            "Unexpected vehicle state in Not Connected argument : $connectionState",
                                                        )
                                                    }
                                                }
                                        }

                                    BikeConnectionState.NotConnected(
                                        point,
                                        updatedAt,
                                        notConnectedReason,
                                    )
                                }
                            }

                            ConnectionState.Connected -> {
                                // The position is read once when Connected arrives and is read
                                // again only when a new connection state or home mode restarts
                                // this branch.
                                val currentLocation =
                                    model.locationSource.getCurrentPosition()
                                val latLngFlow: Flow<LatLng?> =
                                    when (currentLocation) {
                                        is LocationState.LocationStateBase.Available -> {
                                            // An available fix gives a one-value flow, so the
                                            // connected point stays fixed until this branch
                                            // restarts.
                                            flowOf(currentLocation.location)
                                        }

                                        // Without a fix, the stored last known location is
                                        // followed instead, and each update to it moves the point.
                                        LocationState.LocationStateBase.Unavailable -> {
                                            (model.preferencesRepository.lastKnownLocation())
                                        }
                                    }

                                latLngFlow.map { latLng ->
                                    val point =
                                        latLng?.let {
                                            // Longitude goes first here as well; a null location
                                            // falls back to MapUtils.DEFAULT_POSITION.
                                            Point.fromLngLat(latLng.longitude, latLng.latitude)
                                        } ?: MapUtils.DEFAULT_POSITION
                                    BikeConnectionState.Connected(point)
                                }
                            }
                        }
                    bikeConnectionStateFlow
                }.map { connectionState -> HomeModeAndConnectionState(homeMode, connectionState) }
            }

        // Each pair is reduced into the view model state by copying homeMode and connectionState
        // onto the current state, leaving its other fields as they were.
        model.collectAndReduceState(combined) {
            copy(homeMode = it.homeMode, connectionState = it.connectionState)
        }
    }
}
