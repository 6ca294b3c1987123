package app.telrimex.ui

import androidx.compose.runtime.Composable
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView

/** Shows the pick-up marker on this map view (see [DisplayPickupPoint]). */
@Composable
fun MapView.DisplayPickupPoint(pickUpLocationPoint: Point) = DisplayPickupPoint(this, pickUpLocationPoint)
