/*
 * Brings the map in line with a snapshot of the home state. The controller's mode and focus hold
 * the last applied values. Puck, bearing, mode, gesture and location settings are reapplied only
 * when the mode differs from those values, or when the connected/not-connected status does. After
 * that check, both values are overwritten with the snapshot every time.
 */
package co.velratix.rider.home

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import co.velratix.rider.home.BikeHomeViewModel.BikeConnectionState
import co.velratix.rider.home.BikeHomeViewModel.HomeMode
import com.mapbox.maps.plugin.gestures.gestures
import com.mapbox.maps.plugin.locationcomponent.location
import com.mapbox.maps.plugin.locationcomponent.location2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.map.BearingSettingsUpdater
import app.map.BikeMapController
import app.map.GesturesDisabler
import app.map.GesturesEnabler
import app.map.PuckSettingsUpdater

internal class MapSettingsCoroutine(
  private val scope: CoroutineScope,
  private val mapController: BikeMapController,
  private val modeState: BikeHomeViewModel.BikeHomeState,
) {
  fun updateMapSettings() {
    // This runs on the main dispatcher because it changes map view settings.
    scope.launch(Dispatchers.Main) {
      val targetMode = modeState.homeMode
      val focus = modeState.bikeConnectionState
      val isBikeConnected = focus is BikeConnectionState.Connected
      val modeChanged = mapController.mode != targetMode
      // Only Connected versus not Connected counts, so a change between two other connection
      // states does not, by itself, reapply anything.
      val bikeConnectionChanged = isBikeConnected != mapController.focus is BikeConnectionState.Connected
      if (modeChanged || bikeConnectionChanged) {
        mapController.getMapView().location.updateSettings(PuckSettingsUpdater(mapController, targetMode, isBikeConnected))
        mapController.getMapView().location2.updateSettings2(BearingSettingsUpdater(mapController, targetMode, isBikeConnected))
        mapController.applyMode(targetMode, focus)
        with(mapController.getMapView()) {
          if (targetMode == HomeMode.ExploreMap) {
            gestures.updateSettings(GesturesEnabler)
          } else {
            gestures.updateSettings(GesturesDisabler)
          }
        }
        // Example: Static mode with no connected bike hides the puck, so location is left alone,
        // while ExploreMap, or Static with a connected bike, shows it.
        val shouldPuckBeVisible = targetMode != HomeMode.Static || isBikeConnected
        if (shouldPuckBeVisible) {
          val gotLocationAccess = ContextCompat.checkSelfPermission(
            mapController.context, Manifest.permission.ACCESS_FINE_LOCATION
          ) == PackageManager.PERMISSION_GRANTED
          // This method only ever turns location on, and only when fine location permission is
          // granted; it never turns it off.
          if (gotLocationAccess && !mapController.getMapView().location.enabled) {
            mapController.getMapView().location.enabled = true
          }
        }
      }
      mapController.mode = targetMode
      mapController.focus = focus
    }
  }
}
