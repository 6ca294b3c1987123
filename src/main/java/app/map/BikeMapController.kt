/*
 * Owns a map view and switches its camera between home modes. applyMode first cancels any running
 * camera animation. In InRide it registers listeners that keep the camera centred on the location
 * indicator and turned to its bearing. In other modes it removes those listeners and eases to the
 * bike's position, and only in Static mode with a connected bike does it start following the puck
 * once the ease ends. computeEdgeInsets gives the bottom padding for each mode and is used both
 * here and by the position listeners. taskbarHeight must be set before Static padding is computed.
 */
package app.map

import android.animation.Animator
import android.content.Context
import app.pages.MapUtils.createMapView
import co.velratix.rider.home.BikeHomeViewModel.BikeConnectionState
import co.velratix.rider.home.BikeHomeViewModel.HomeMode
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.Cancelable
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.locationcomponent.location

class BikeMapController(
    val context: Context,
    private val mapViewId: Int,
    private val cameraBuilder: CameraOptions.Builder,
    private val baseMapStyleUri: String,
) {

    /**
     * The map view is built on first access, which may be the first applyMode call or a listener
     * callback.
     */
    val mapView: MapView by lazy {
        createMapView(
            context,
            mapViewId,
            baseMapStyleUri,
            cameraBuilder,
            MapBoundsConfigurator,
        )
    }

    /**
     * Each listener is created once and kept, because removing a listener only works when it is
     * given the same instance that was added.
     */
    private val bearingListener = BearingListener(this)

    private val positionListener = InRideCameraListener(
        kind = 0,
        owner = this,
    )

    private val followPuckListener = StaticCameraListener(
        kind = 0,
        owner = this,
    )

    var mode: HomeMode? = null

    var focus: BikeConnectionState? = null

    /**
     * Subtracted from the map height to get the Static bottom padding; while it stays 0, that
     * padding equals the whole map height.
     */
    var taskbarHeight = 0f

    private var animation: Cancelable? = null

    fun applyMode(
        mode: HomeMode,
        connection: BikeConnectionState,
    ) {
        // Stops an ease left over from an earlier call so it does not keep moving the camera after
        // the mode changes.
        animation?.cancel()

        when (mode) {
            HomeMode.InRide -> {
                mapView.location
                    .addOnIndicatorPositionChangedListener(positionListener)

                // Removes the Static follow listener so that only the InRide listener sets the
                // camera center while riding.
                mapView.location
                    .removeOnIndicatorPositionChangedListener(followPuckListener)

                mapView.location
                    .addOnIndicatorBearingChangedListener(bearingListener)
            }
            else -> {
                mapView.location
                    .removeOnIndicatorPositionChangedListener(positionListener)

                mapView.location
                    .removeOnIndicatorPositionChangedListener(followPuckListener)

                mapView.location
                    .removeOnIndicatorBearingChangedListener(bearingListener)

                // The ease runs for 300 ms to zoom 18 over the bike's position, using the padding
                // for the new mode.
                animation = mapView.camera.easeTo(
                    CameraOptions.Builder()
                        .center(connection.bikePosition)
                        .zoom(18.0)
                        .padding(computeEdgeInsets(mode, mapView.getMapboxMap()))
                        .build(),
                    MapAnimationOptions.Builder()
                        .duration(300)
                        .animatorListener(object : Animator.AnimatorListener {
                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationEnd(animation: Animator) {
                                // Following starts only after the ease ends, because per-update
                                // setCamera calls would otherwise override the ease partway
                                // through.
                                if (
                                    mode == HomeMode.Static &&
                                    connection is BikeConnectionState.Connected
                                ) {
                                    mapView.location
                                        .addOnIndicatorPositionChangedListener(
                                            followPuckListener,
                                        )
                                }
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }

                            override fun onAnimationStart(animation: Animator) {
                            }
                        })
                        .build(),
                )
            }
        }
    }

    /**
     * Only the bottom inset varies, which moves the focus point up. EdgeInsets takes top, left,
     * bottom, right.
     */
    fun computeEdgeInsets(
        mode: HomeMode,
        mapboxMap: MapboxMap,
    ): EdgeInsets = with(mapboxMap.getSize()) {
        when (mode) {
            // For example, a map 2000 px high with taskbarHeight 200 gets a bottom inset of 1800,
            // so the center falls 100 px below the top.
            HomeMode.Static -> {
                EdgeInsets(
                    0.0,
                    0.0,
                    (height - taskbarHeight).toDouble(),
                    0.0,
                )
            }
            HomeMode.ExploreMap -> {
                EdgeInsets(
                    0.0,
                    0.0,
                    0.0,
                    0.0,
                )
            }
            // For example, a map 2000 px high gets a bottom inset of 1200, so the center falls 400
            // px below the top.
            HomeMode.InRide -> {
                EdgeInsets(
                    0.0,
                    0.0,
                    (height * 0.6),
                    0.0,
                )
            }
        }
    }
}
