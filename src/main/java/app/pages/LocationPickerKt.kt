/*
 * Shows a Mapbox map with one pin per location and a snapping row of cards over its bottom edge,
 * kept in step through a single selectedIndex. Pin clicks are handed scrollToIndexState, whose
 * non-null value scrolls the row. Row scrolling reports the most visible card, which sets
 * selectedIndex. Each selectedIndex change reselects the pins, scrolls the row and moves the
 * camera. The first move fits all pins, and later moves fly to the chosen pin; the pins are
 * rebuilt whenever the id list changes, and the button returns the current selection to the
 * caller.
 */
package app.pages

import android.Manifest
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.gson.JsonPrimitive
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.LocationPuck2D
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import com.mapbox.maps.plugin.locationcomponent.generated.LocationComponentSettings
import com.mapbox.maps.plugin.locationcomponent.location
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import kotlin.math.max
import app.ui.ButtonState
import app.ui.ButtonWithSubtitle
import app.help.SheetShape
import app.help.SpacingM
import app.help.SpacingXL
import app.help.SpacingS
import app.ui.state.toBitmap
import app.pages.LocationPickerLocation
import app.pages.PositionAndZoom
import app.pages.TooltipContent
import app.pages.AnnotationClickListener
import app.pages.AnnotationSelectionListener
import app.pages.PageItemContent

/**
 * Expects locations to hold at least one entry, because the selection effect and the button index
 * locations[selectedIndex] directly.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun ColumnScope.LocationPicker(
    ctaText: String,
    locationEnabled: Boolean,
    onSelectLocation: (LocationPickerLocation) -> Unit,
    tooltipGenerator: (Context) -> Drawable,
    selectedTooltipGenerator: (Context) -> Drawable,
    locations: ImmutableList<LocationPickerLocation>,
    defaultPositionAndZoom: PositionAndZoom,
) {
    var selectedIndex by remember { mutableStateOf(0) }
    // Kept as a State object rather than only delegated, so the click listener can be given the
    // same holder and write to it.
    val scrollToIndexState = remember { mutableStateOf<Int?>(null) }
    var scrollToIndex by scrollToIndexState
    // Stays false until the first selection effect has fitted the camera over all pins; after that
    // every selection change flies to the chosen pin instead.
    val animate = remember { mutableStateOf(false) }
    // joinToString uses ", " by default, so ids "a" and "b" give "a, b". The effects keyed on this
    // string rerun only when the set or order of ids changes, not on every recomposition.
    val locationIds = locations.joinToString {it.id}

    val context = LocalContext.current
    val padding = rememberMapPadding()
    // Left unbuilt and passed to MapUtils together with the id string as a key.
    val cameraOptions = CameraOptions
        .Builder()
        .center(defaultPositionAndZoom.position)
        .zoom(defaultPositionAndZoom.zoom)
        .padding(rememberMapPadding())

    val mapView = MapUtils.mapView(key1 = locationIds, cameraOptionsBuilder = cameraOptions)

    // Keyed on mapView, so a new manager is created only when a different MapView instance comes
    // back.
    val pointAnnotationManager = remember (mapView) {
        mapView.annotations.createPointAnnotationManager()
    }

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()

    val permissionState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    ) {}

    // Resetting to null afterwards lets the same index be requested again, because the effect only
    // restarts when the value changes.
    LaunchedEffect(scrollToIndex) {
        scrollToIndex?.let {
            listState.animateScrollToItem(it)
            scrollToIndex = null
        }
    }

    // Runs on first composition and on every change. Whenever locationEnabled is false, the
    // location permissions are requested again.
    LaunchedEffect(locationEnabled) {
        mapView.location.updateSettings {
            LocationComponentSettings(locationEnabled, locationPuck = LocationPuck2D())
        }
        mapView.location.enabled = locationEnabled
        if(!locationEnabled) {
            permissionState.launchMultiplePermissionRequest()
        }
    }

    // Keyed only on the manager, so both listeners keep the locations list and generators from the
    // composition in which they were registered. onDispose removes them before a replacement
    // manager gets its own.
    DisposableEffect(pointAnnotationManager) {
        val clickListener = AnnotationClickListener(locations, scrollToIndexState)
        val selectionListener = AnnotationSelectionListener(tooltipGenerator, context, pointAnnotationManager, selectedTooltipGenerator)

        pointAnnotationManager.addClickListener(clickListener)
        pointAnnotationManager.addInteractionListener(selectionListener)

        onDispose {
            pointAnnotationManager.removeClickListener(clickListener)
            pointAnnotationManager.removeInteractionListener(selectionListener)
        }
    }

    LaunchedEffect(selectedIndex) {
        // Calls selectAnnotation on every pin that currently reports isSelected, then below on
        // each pin whose data id matches the new selection.
        pointAnnotationManager.annotations.filter { it.isSelected }.forEach { pointAnnotationManager.selectAnnotation(it) }
        val selectedMarker = locations[selectedIndex]

        // The non-null assertion relies on every pin carrying data, which the locationIds effect
        // always sets to the location id.
        pointAnnotationManager
            .annotations
            .filter { it.data!!.asString == selectedMarker.id }
            .forEach {
                pointAnnotationManager.selectAnnotation(it)
            }

        // Launched in the composable's scope, so the camera work below does not wait for the
        // scroll animation to finish.
        scope.launch {
            listState.animateScrollToItem(selectedIndex)
        }
        // The first run jumps to a fit over all pins and flips animate. Later runs fly to the
        // selected pin at the fixed zoom.
        if(animate.value) {
            flyToLocation(mapView, selectedMarker)
        } else {
            val mapboxMap = mapView.getMapboxMap()
            // Compute a camera fit over *all* pins with the configured edge-insets.
            // This ensures the optimal zoom-level is picked so that every location is visible.
            val camera = mapboxMap.cameraForCoordinates(
                coordinates = locations
                    .map {
                        Point.fromLngLat(
                            it.latLon.lng,
                            it.latLon.lat
                        )
                    },
                padding = padding,
            )
            // setCamera applies the fitted camera without animation.
            mapboxMap.setCamera(camera)
            animate.value = true
        }
    }

    // Runs on first composition and whenever the id string changes: it clears all pins and creates
    // one per location.
    LaunchedEffect(locationIds) {
        pointAnnotationManager.deleteAll()

        // Clamps a stale index after the list shrinks; for example, index 4 with a new list of 3
        // falls back to 0.
        if (selectedIndex >= locations.size) {
            selectedIndex = 0
        }

        locations.forEach {
            val pinImage = toBitmap(
                if (it == locations[selectedIndex]) {
                    selectedTooltipGenerator(context)
                } else {
                    tooltipGenerator(context)
                }
            )

            // The id is stored as the pin's data, which the selection effect matches against.
            val opts = PointAnnotationOptions()
                .withData(JsonPrimitive(it.id))
                .withPoint(
                    Point.fromLngLat(
                        it.latLon.lng,
                        it.latLon.lat
                    )
                )
                .withIconImage(pinImage)
                .withIconAnchor(IconAnchor.BOTTOM)

            val annotation = pointAnnotationManager.create(opts)
            // Marks the selected location's pin as selected as soon as it is created, without
            // waiting for selectedIndex to change.
            if (it == locations[selectedIndex]) {
                pointAnnotationManager.selectAnnotation(annotation)
            }
        }
    }

    // weight(1f) gives the map the column height left over after the spacer and the button.
    Box(
        modifier = Modifier.fillMaxWidth().weight(1f),
        contentAlignment = Alignment.BottomCenter
    ) {
        AndroidView(factory = { mapView }, modifier = Modifier.fillMaxSize())

        // A swipe only updates the index, and the selection effect then scrolls and moves the
        // camera. onPageSelected also flies to the location directly.
        LocationOverlaySwiper(
            listState = listState,
            locations = locations,
            selectedIndex = selectedIndex,
            onPageChange = {
                selectedIndex = it
            },
            onPageSelected = {
                selectedIndex = it
                flyToLocation(mapView, locations[it])
            }
        )
    }

    Spacer(modifier = Modifier.height(SpacingM))

    ButtonWithSubtitle(
        modifier = Modifier.fillMaxWidth(),
        text = ctaText,
        state = ButtonState.ENABLED,
        onClick = {
            onSelectLocation(locations[selectedIndex])
        }
    )
}

/**
 * Turns scroll positions into page changes and renders one keyed item per location. The effect
 * restarts when selectedIndex changes, so the comparison below always uses the current index.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun LocationOverlaySwiper(
    listState: LazyListState,
    locations: ImmutableList<LocationPickerLocation>,
    selectedIndex: Int,
    onPageChange: (Int) -> Unit,
    onPageSelected: (Int) -> Unit
) {
    // Observe visible items and report the item with the largest visible share.
    LaunchedEffect(listState, selectedIndex) {
        // Re-emits whenever the layout changes; before the first layout (or with an empty list) no
        // item is visible yet and nothing is reported.
        snapshotFlow {
            // Pick the item with the maximum visible percentage.
            listState.layoutInfo
                .visibleItemsInfo
                .maxByOrNull { listState.visibleFraction(it) }
        }.collect { maxItem -> if (maxItem == null) return@collect
            // Reports only a real change. For example, with card 1 at 75 percent and card 2 at 25
            // percent visible, index 1 is reported unless it is already selected.
            if(selectedIndex != maxItem.index) {
                onPageChange(maxItem.index)
            }
        }
    }
    LazyRow(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        state = listState,
        contentPadding = PaddingValues(SpacingM),
        horizontalArrangement = Arrangement.spacedBy(SpacingS),
        verticalAlignment = Alignment.Bottom,
        flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    ) {
        // Keying by id keeps each item's identity when the list is reordered. The value returned
        // by PageItemContent is invoked with the item scope and index.
        itemsIndexed(locations, key = { _, location -> location.id }) { index, location ->
            PageItemContent(locations, onPageSelected, selectedIndex)(this, index)
        }
    }
}

/**
 * Wraps TooltipContent in a SheetShape surface with a 2 dp shadow. The modifier is applied to the
 * inner content, not to the surface.
 */
@Composable
fun LocationSurface(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    selected: Boolean
) {
    Surface(
        shape = SheetShape,
        shadowElevation = 2.dp,
        content = {
            TooltipContent(
                modifier = modifier,
                selected = selected,
                label = title,
                name = text
            )
        },
    )
}


// Helper function to animate camera to a location
fun flyToLocation(
    mapView: MapView,
    pickerMarker: LocationPickerLocation,
) {
    // Uses a fixed zoom of 12.0, whatever the current zoom is. Point.fromLngLat takes longitude
    // first.
    mapView.camera.flyTo(
        CameraOptions
            .Builder()
            .center(
                Point.fromLngLat(
                    pickerMarker.latLon.lng,
                    pickerMarker.latLon.lat
                )
            )
            .zoom(12.0)
            .build()
    )
}

/**
 * remember has no keys, so the insets are computed once with the density current at first
 * composition. All four sides get the same SpacingXL value in pixels.
 */
@Composable
fun rememberMapPadding(): EdgeInsets {
    val density = LocalDensity.current
    return remember {
        with(density) {
            SpacingXL.toPx().toDouble()
        }.let {
            EdgeInsets(
                it,
                it,
                it,
                it
            )
        }
    }
}

/** Returns the percent of item that is currently visible in the viewport (0-100). */
fun LazyListState.visibleFraction(info: LazyListItemInfo): Float {
    val start = layoutInfo.viewportStartOffset
    val end   = layoutInfo.viewportEndOffset

    // Pixels cut off at each viewport edge, never negative. With a viewport of 0..1000 and an item
    // at offset -50 with size 200, leftHidden is 50 and rightHidden is 0.
    val leftHidden  = max(0, start - info.offset)
    val rightHidden = max(0, (info.size + info.offset) - end)

    // In that example the result is 100 - 50 * 100 / 200 = 75. The outer max keeps items that are
    // entirely outside the viewport at 0.
    return max(0f, 100f - (rightHidden + leftHidden) * 100f / info.size)
}
