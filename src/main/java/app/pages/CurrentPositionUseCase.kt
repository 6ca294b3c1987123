/*
 * Supplies the device position as a shared flow of Available or Unavailable states. The permission
 * status drives it: when permission is granted, location-engine fixes are mapped to coordinates
 * with their accuracy; otherwise a single Unavailable is emitted. All collectors share one
 * upstream, and getCurrentPosition takes the first value from it.
 */
package app.pages

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import app.analytics3.LocationState
import app.auth5.AuthService
import app.location.LocationEngineAdapter
import app.location.LocationUpdateRequest
import app.log.Logger2
import app.repair.location.LatLng
import com.mapbox.common.location.compat.LocationEngineProvider
import com.mapbox.common.location.compat.LocationEngineRequest
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn

@OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class CurrentPositionUseCase(
    private val androidPermissionsState: AuthService,
    private val context: Context,
    internal val logger: Logger2
) : LocationState {

    /**
     * LocationUpdatesFlow reads this field when it registers its callback, asking for
     * high-accuracy fixes every 1000 ms.
     */
    internal val locationRequest = LocationUpdateRequest.Builder()
        .setInterval(1000L)
        .setPriority(LocationEngineRequest.PRIORITY_HIGH_ACCURACY)
        .build()

    /**
     * Suspends until the shared flow yields a value, or returns at once if a state is still cached
     * in the replay.
     */
    override suspend fun getCurrentPosition(): LocationState.LocationStateBase =
        locationState
            .first()


    /**
     * flatMapLatest cancels the previous inner flow each time the permission flow emits, so a
     * revoked permission stops engine updates and switches the output to Unavailable.
     */
    private val locationFlow =
        androidPermissionsState
            .login(Manifest.permission.ACCESS_FINE_LOCATION)
            .flatMapLatest { granted ->
                if (granted == true) {

                    val provider = LocationEngineAdapter(LocationEngineProvider.getBestLocationEngine(context))

                    LocationUpdatesFlow(
                        provider = provider,
                        owner = this@CurrentPositionUseCase
                    ).locationFlow()
                        .map<Location, LocationState.LocationStateBase> { location ->
                            LocationState.LocationStateBase.Available(
                                LatLng(location.latitude, location.longitude),
                                location.accuracy
                            )
                        }
                        .onStart {
                            // Neither GPS nor network location is switched on
                            val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                            // Unavailable is emitted before any fix, but engine updates still
                            // follow, so a later fix can replace it.
                            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                                !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                            ) {
                                emit(LocationState.LocationStateBase.Unavailable)
                            }
                        }

                } else {
                    flowOf(LocationState.LocationStateBase.Unavailable)
                }
            }

    /**
     * Upstream collection starts with the first subscriber and stops as soon as the last one
     * leaves (timeout 0). The last state stays cached for 1000 ms after that, and GlobalScope ties
     * the sharing to no lifecycle.
     */
    private val locationState = locationFlow.shareIn(
        GlobalScope,
        SharingStarted.WhileSubscribed(
            replayExpirationMillis = 1000,
            stopTimeoutMillis = 0
        ),
        replay = 1
    )

    override fun locationFlow(): Flow<LocationState.LocationStateBase> = locationState


}
