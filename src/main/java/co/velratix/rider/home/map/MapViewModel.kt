/*
 * Holds the map screen's camera, follow and user-position state, fed by four coroutines launched
 * in init on viewModelScope. Two subscribe separately to the ride repository, one for the user's
 * point and one for the camera state. One picks a single initial camera target from the first lock
 * report, and one turns location permission and a follow setting into a follow state. Collector
 * classes in this package write the results into the internal flows.
 */
package co.velratix.rider.home.map

import android.Manifest
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.velratix.rider.usecase.lock.LockHardwareState
import co.velratix.rider.usecase.lock.ReportedLockState
import com.mapbox.geojson.Point
import e6.toCameraPosition
import f8.CameraPositionCollector
import f8.FollowMode
import f8.FollowState
import f8.UserPosition
import ga.Outcome
import ga.distinctOutcomes
import i8.FollowDisabledFlow
import i8.MapSettings
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import s7.Environment
import u9.PositionSource
import u9.RideRepository
import v9.AndroidPermissionsState
import w9.PelleBexSource
import x6.CameraPosition
import x6.CameraPositionFactory

class MapViewModel(
  private val rideSource: RideRepository,
  private val positionSource: PositionSource,
  private val androidPermissionsState: AndroidPermissionsState,
  private val settings: MapSettings,
  private val pelleBex: PelleBexSource,
  environment: Environment,
) : ViewModel() {

  /**
   * Null until the follow pipeline first emits; collectors write here and callers read followMode.
   */
  internal val followState = MutableStateFlow<FollowState?>(null)
  internal val userPositionState = MutableStateFlow<UserPosition>(UserPosition.Unknown)
  internal val cameraState = MutableStateFlow<CameraPosition?>(null)

  /**
   * With no replay or buffer, emit waits for current subscribers and the value is lost when none
   * are subscribed, so late subscribers miss the initial target.
   */
  val cameraUpdates = MutableSharedFlow<CameraPosition>()

  val followMode: StateFlow<FollowState?> = followState.asStateFlow()
  val userPosition: StateFlow<UserPosition> = userPositionState.asStateFlow()

  init {
    viewModelScope.launch {
      rideSource.observe()
        .distinctOutcomes()
        .collect(UserPositionCollector(this@MapViewModel))
    }

    viewModelScope.launch {
      rideSource.observe()
        .distinctOutcomes()
        .collect(CameraPositionCollector(CameraStateCollector(this@MapViewModel)))
    }

    viewModelScope.launch {
      // Only the first lock report counts, so at most one camera target is emitted here, since
      // each branch yields one item or none.
      pelleBex.observe()
        .take(1)
        .flatMapLatest { result ->
          val state: ReportedLockState? = result.value
          // While the lock is engaging, center on the rider's own position instead of the ride.
          if(state?.lockHardwareState is LockHardwareState.Locking) {
            // This result shadows the lock report of the same name; an Unknown position produces
            // no camera target.
            when(val result = positionSource.current()) {
              is PositionSource.Result.Success -> {
                val position = Point.fromLngLat(result.location.longitude, result.location.latitude)
                flowOf(CameraPosition(position, 18.0))
              }
              PositionSource.Result.Unknown -> emptyFlow()
            }
          } else {
            // Otherwise the first distinct ride outcome becomes the target, or the fallback if it
            // is not a Success.
            MappedCameraFlow(
              rideSource.observe()
                .distinctOutcomes()
                .take(1)
            )
          }
        }
        .collect(CameraForwarder(this@MapViewModel))
    }

    viewModelScope.launch {
      androidPermissionsState.observe(Manifest.permission.ACCESS_FINE_LOCATION)
        .flatMapLatest { granted ->
          FollowDisabledFlow(settings.store.observe())
            .flatMapLatest { disabled ->
              if(disabled) {
                flowOf(FollowState(FollowMode.Target.Unavailable, granted))
              } else {
                FollowModeFlow(pelleBex.states(), granted)
              }
            }
        }
        .collect(FollowStateCollector(this@MapViewModel))
    }
  }

  suspend fun initialPosition(): CameraPosition {
    // Only the first ride outcome counts; any non-Success gives the factory fallback.
    return when(val ride = rideSource.observe().first()) {
      is Outcome.Success -> ride.value.toCameraPosition()
      else -> CameraPositionFactory.fallback()
    }
  }

  suspend fun lastUserPosition(): UserPosition {
    // Queries the position source directly, unlike userPositionState, which is derived from the
    // ride.
    return when(val result = positionSource.current()) {
      PositionSource.Result.Unknown -> UserPosition.Unknown
      is PositionSource.Result.Success -> Point.fromLngLat(result.location.longitude, result.location.latitude)
        .let { UserPosition.Known(it) }
    }
  }
}
