package co.velratix.rider.home

import app.flow.FetchPolicy
import app.settings.dataStore
import app.home.UpdateTheftStatusAction

/** A collector written as a suspending block that the view model starts and awaits. */
internal typealias SuspendUnit = suspend () -> Unit

/** Fetches the theft status with [fetchPolicy] and keeps it in rideProcessingState. */
suspend fun BikeHomeViewModel.updateTheftStatus(fetchPolicy: FetchPolicy) = UpdateTheftStatusAction(this, fetchPolicy).execute()

/** Reduces each value of [flow] into the state with [reducer], the state being its receiver. */
suspend fun <T> BikeHomeViewModel.collectAndReduceState(flow: kotlinx.coroutines.flow.Flow<T>, reducer: BikeHomeViewModel.BikeHomeState.(T) -> BikeHomeViewModel.BikeHomeState) =
    collectAndSetState(flow) { state, value -> state.reducer(value) }

/** The ride upload scheduler, under the name the ride-processing collector reads it by. */
val BikeHomeViewModel.rideWorkScheduler get() = permissionRepository

/** The vehicle lock (BLE) provider, under the name the lock-state collector reads it by. */
val BikeHomeViewModel.vehicleLockController get() = pelleBex

/** The ride that is under way, under the name the home-mode collector reads it by. */
fun app.ride.RideStorage.rideStartData() = currentRide()

/** The app's local settings (temperature units), under the name the weather loop reads them by. */
val BikeHomeViewModel.localSettings: app.settings.SettingsProvider get() = ridePhotoRepository

/** The temperature units the rider chose, METRIC until one is chosen. */
val app.settings.SettingsProvider.temperatureUnits: kotlinx.coroutines.flow.Flow<app.settings.TemperatureUnits>
    get() = app.settings.TemperatureUnitsFlow(context.dataStore.data)

/** The system's connectivity service, for the connectivity-gated loaders. */
val android.content.Context.connectivity: android.net.ConnectivityManager
    get() = getSystemService(android.net.ConnectivityManager::class.java)!!

/** The weather service's condition code of a forecast entry. */
val weather.Weather.code: Int get() = id

// The state fields under the names some collectors set them by.
fun BikeHomeViewModel.BikeHomeState.copy(containLocationPermission: app.permission.RequiredPermission?) =
    copy(locationPermissionRequired = containLocationPermission)

fun BikeHomeViewModel.BikeHomeState.copy(weather: HomeWeatherState?) = copy(weatherCondition = weather)

fun BikeHomeViewModel.BikeHomeState.copy(taskId: String?) = copy(pendingDeliveryFeedbackId = taskId)

/** Reduces each value of [flow] into the state with [reducer]. */
suspend fun <T> BikeHomeViewModel.collectAndReduce(flow: kotlinx.coroutines.flow.Flow<T>, reducer: (BikeHomeViewModel.BikeHomeState, T) -> BikeHomeViewModel.BikeHomeState) =
    collectAndSetState(flow, reducer)

/** The latest rides, under the name the bike home's rides loader calls the use case by. */
suspend fun app.apollo.rides.ApolloGetLatestRidesUseCase.getLatestRides(fetchPolicy: FetchPolicy) = invoke(fetchPolicy)

/** The rides of a rides page, under the name the bike home's rides loader reads them by. */
val app.graphql2.RidesQuery.Data.Rides.rides get() = items

fun BikeHomeViewModel.BikeHomeState.copy(homeMode: BikeHomeViewModel.HomeMode, connectionState: BikeHomeViewModel.BikeConnectionState) =
    copy(homeMode = homeMode, bikeHomeConnectionState = connectionState)
