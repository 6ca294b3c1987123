package co.velratix.rider.home

import app.help.VisibilityListener
import app.map.BikeMapController
import app.map.PuckLocation
import app.map.annotation.RippleController
import app.permission.PermissionItem
import co.velratix.rider.home.BikeHomeViewModel.BikeConnectionState
import co.velratix.rider.home.BikeHomeViewModel.BikeConnectionState.NotConnected.NotConnectedReason
import co.velratix.rider.home.BikeHomeViewModel.BikeStatus
import co.velratix.rider.home.BikeHomeViewModel.Notice
import com.mapbox.geojson.Point

// The bike home state under the names the screen (BikeHome) reads it by.

/** The bike, where it is and how the app reaches it; null until its position is known. */
val BikeHomeViewModel.BikeHomeState.bike: BikeStatus?
    get() = bikeHomeConnectionState?.let { state ->
        val connection = when (state) {
            is BikeConnectionState.Connected -> BikeStatus.Nearby.Connection.Connected
            is BikeConnectionState.NotConnected -> when (val reason = state.reason) {
                NotConnectedReason.LocationOff -> BikeStatus.Nearby.Connection.LocationOff
                NotConnectedReason.BluetoothOff -> BikeStatus.Nearby.Connection.BluetoothOff
                is NotConnectedReason.NeedToPair -> BikeStatus.Nearby.Connection.Scanning(reason.scanFilter)
                is NotConnectedReason.NeedBluetoothPermissions -> BikeStatus.Nearby.Connection.PermissionRequired(reason.permissionItem)
            }
        }
        BikeStatus.Nearby(state.bikePosition, connection)
    }

/** The location permission the home still needs, if any. */
val BikeHomeViewModel.BikeHomeState.permissionRequirement: PermissionItem? get() = locationPermissionRequired

/** The first announcement, shown in the widget slot. */
val BikeHomeViewModel.BikeHomeState.notice: Notice? get() = announcements.firstOrNull()?.let { Notice.Announced(it) }

/** What the bottom sheet shows: the bike's connection while the rider means to ride. */
val BikeHomeViewModel.BikeHomeState.sheet: BikeHomeViewModel.BikeHomeState get() = this

val PermissionItem.permissions: List<String> get() = androidPermissionsRequired
val PermissionItem.message: String get() = rationale
val PermissionItem.deniedMessage: String get() = rationaleAfterDenial
val PermissionItem.actionLabel: String get() = ctaText
val PermissionItem.type get() = kind

/** Where the bike is, as a place the camera fit takes in (CameraFitLauncher): every connection state knows it. */
fun BikeConnectionState.getBikePosition(): PuckLocation = PuckLocation.Available(bikePosition)

/**
 * Sets the map up for the home's mode (MapSettingsCoroutine): the puck, its bearing, the camera that
 * follows the rider in a ride, and the gestures, which only exploring the map allows.
 */
suspend fun BikeMapController.render(state: BikeHomeViewModel.BikeHomeState) {
    if (state.bikeHomeConnectionState == null) return
    kotlinx.coroutines.coroutineScope { MapSettingsCoroutine(this, this@render, state).updateMapSettings() }
}

/** The sheet's height takes this much off the bottom of the map. */
fun BikeMapController.setBottomPadding(bottomPadding: Float) {
    taskbarHeight = bottomPadding
    val mode = mode ?: return
    val focus = focus ?: return
    applyMode(mode, focus)
}

/** Ripples around [point] until [stop]. */
fun RippleController.start(point: Point) {
    currentPoint = point
    animators.add(animateCircle(point, 0, 120f, 120))
}

fun RippleController.stop() {
    currentPoint = null
    // Cancelling ends each animator, whose end listener deletes its circle.
    animators.toList().forEach { it.cancel() }
}

fun VisibilityListener.setEnabled(enabled: Boolean) = onVisibilityChanged(enabled)

// The theme colours under the names the bike home reads them by.
val app.help.RiderThemeColors.mapAccent: androidx.compose.ui.graphics.Color get() = primary
val app.help.RiderThemeColors.sheetBackground: androidx.compose.ui.graphics.Color get() = surface
val app.help.RiderThemeColors.bikeMarker: androidx.compose.ui.graphics.Color get() = primary
