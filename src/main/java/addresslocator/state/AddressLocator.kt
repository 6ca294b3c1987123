/*
 * Composables for a map-based address picker. The user drags a Mapbox map under a fixed pin, and
 * when each drag ends the camera center goes to the view model's onPointPicked. The view model's
 * stateFlow, through currentLocation and resolvingNewLocation, then drives the pin's camera
 * position, the footer text and error, and the location handed to the caller's CTA.
 * AddressLocatorScreen lays out the content under a top bar, and AddressLocatorSheet wraps
 * AddressLocatorContent in a fading Scaffold. Both keep a local flag that opens a sliding address
 * search, and a pick there goes to onAddressSelected and closes the search.
 */
package addresslocator.state

import android.annotation.SuppressLint
import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.help.BackHandler
import app.help.RiderTheme
import app.help.fadeOverlay
import app.help.slideOverlay
import app.repair.location.ResolvedLocation
import app.resources.DrawableResources
import app.resources2.StringResources
import app.ui.CollapsingLargeTopBar
import app.ui.InfoBox
import app.ui.InputField
import app.ui.ScaffoldWithTopBar
import co.velratix.rider.common.maps.AddressSearch
import app.pages.AddressResolution as ResolvedAddressResponse
import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel
import co.velratix.rider.common.maps.rememberMapViewWithLifecycle
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraBoundsOptions
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.animation.camera
import com.mapbox.maps.plugin.gestures.OnMoveListener
import com.mapbox.maps.plugin.gestures.gestures
import app.pages.lat
import app.pages.lng

/**
 * The caller's `enabled` is not applied to any view here. It is only forwarded with every picked
 * point to onPointPicked, so the view model decides what it means.
 */
@Composable
fun AddressLocatorScreen(
    title: String? = null,
    subtitle: String? = null,
    onNavigateUp: () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    viewModel: AddressLocatorViewModel = hiltViewModel(),
    enabled: Boolean,
    mainCta: @Composable (ResolvedLocation?) -> Unit
) {
    // collectAsState recomposes the screen on every emission, and the map, footer and CTA argument
    // all read this one snapshot.
    val uiState: AddressLocatorUiState by viewModel.stateFlow.collectAsState()

    // Back press hides the address search overlay and returns to the map
    var showBackSheet: Boolean by remember { mutableStateOf(false) }
    if (showBackSheet) {
        BackHandler { showBackSheet = false }
    }

    // The title slot renders nothing when title is null, but the navigate-up and actions slots are
    // still passed through.
    ScaffoldWithTopBar(
        title = {
            if (title != null) {
                Text(title)
            }
        },
        onNavigateUp = onNavigateUp,
        actions = actions,
        containerColor = MaterialTheme.colorScheme.background,
        content = { paddingValues ->
            Column(
                modifier = Modifier.padding(paddingValues).fillMaxSize().navigationBarsPadding()
            ) {
                // The subtitle and its spacer appear together, so with no subtitle the map starts
                // directly below the padded top area.
                if (subtitle != null) {
                    Text(
                        text = subtitle,
                        modifier = Modifier.padding(horizontal = RiderTheme.spacing.SpacingL),
                        color = RiderTheme.colors.textSecondary,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Spacer(Modifier.height(RiderTheme.spacing.SpacingM))
                }

                // weight(1f) gives the map whatever height is left after the footer, info box,
                // spacers and CTA take their measured sizes.
                AddressLocatorMap(
                    modifier = Modifier.weight(1f),
                    uiState = uiState,
                    onCenterChanged = { viewModel.onPointPicked(it, enabled) }
                )
                Spacer(Modifier.height(RiderTheme.spacing.SpacingS))

                // The footer's search button only sets showBackSheet. The same flag is cleared by
                // back press or by picking an address.
                AddressLocatorFooter(
                    uiState = uiState,
                    onClick = { showBackSheet = true }
                )
                Spacer(Modifier.height(RiderTheme.spacing.SpacingS))

                InfoBox(
                    titleText = StringResources.address_location_title,
                    descriptionText = StringResources.address_location_message,
                    modifier = Modifier.padding(horizontal = RiderTheme.spacing.SpacingM)
                )
                Spacer(Modifier.height(RiderTheme.spacing.SpacingM))

                // The main CTA only gets a location once it is resolved and no new lookup is running
                mainCta(
                    if (uiState.currentLocation is ResolvedAddressResponse.ResolvedAddressSuccess && !uiState.resolvingNewLocation) {
                        (uiState.currentLocation as ResolvedAddressResponse.ResolvedAddressSuccess).resolvedAddress
                    } else {
                        // If the state is Success but resolvingNewLocation is true, null is
                        // passed, so the CTA never receives the previous address while a newer
                        // lookup is pending.
                        null
                    }
                )
            }
        }
    )

    // Add the sliding address search on top of the locator
    slideOverlay(visible = showBackSheet) {
        // The selection is handed to the view model and the overlay is hidden in the same
        // callback. The map moves only when the resulting state carries a new point.
        AddressSearch(
            onAddressSelected = {
                viewModel.onAddressSelected(it)
                showBackSheet = false
            }
        )
    }
}

/**
 * This is the same column as the screen's body, without scaffold padding or a subtitle. The footer
 * click is delegated to the caller, and the view model is passed in rather than obtained here.
 */
@Composable
fun AddressLocatorContent(
    uiState: AddressLocatorUiState,
    viewModel: AddressLocatorViewModel,
    onClick: () -> Unit,
    mainCta: @Composable (ResolvedLocation?) -> Unit,
    enabled: Boolean
) {
    Column(
        modifier = Modifier.fillMaxSize().navigationBarsPadding()
    ) {
        AddressLocatorMap(
            modifier = Modifier.weight(1f),
            uiState = uiState,
            onCenterChanged = { viewModel.onPointPicked(it, enabled) }
        )
        Spacer(Modifier.height(RiderTheme.spacing.SpacingS))

        AddressLocatorFooter(
            uiState = uiState,
            onClick = onClick
        )
        Spacer(Modifier.height(RiderTheme.spacing.SpacingS))

        InfoBox(
            titleText = StringResources.address_location_title,
            descriptionText = StringResources.address_location_message,
            modifier = Modifier.padding(horizontal = RiderTheme.spacing.SpacingM)
        )
        Spacer(Modifier.height(RiderTheme.spacing.SpacingM))

        // Add the main CTA at the end
        val resolvedAddress: ResolvedAddressResponse? = uiState.currentLocation
        // The smart cast works here because resolvedAddress is a local val. The screen reads the
        // property directly and so needs an explicit cast.
        mainCta(
            if (resolvedAddress is ResolvedAddressResponse.ResolvedAddressSuccess && !uiState.resolvingNewLocation) {
                resolvedAddress.resolvedAddress
            } else {
                null
            }
        )
    }
}

/**
 * The sheet's visibility comes from the caller through showSheet, while the search overlay's
 * visibility is local state. The search can therefore open and close without the caller knowing.
 */
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
@Composable
fun AddressLocatorSheet(
    title: String? = null,
    showSheet: Boolean,
    mainCta: @Composable (ResolvedLocation?) -> Unit,
    isEnabled: Boolean,
    viewModel: AddressLocatorViewModel = hiltViewModel(),
    onClose: () -> Unit
) {
    // This is the same stateFlow collection as the screen. With the default hiltViewModel, each
    // host gets the view model scoped to its own owner.
    val uiState: AddressLocatorUiState by viewModel.stateFlow.collectAsState()

    // showCopied controls the address search overlay. The footer button sets it, and back press or
    // a selection clears it.
    var showCopied: Boolean by remember { mutableStateOf(false) }
    if (showCopied) {
        BackHandler { showCopied = false }
    }

    fadeOverlay(visible = showSheet) {
        // The content lambda ignores the Scaffold padding, which is what the SuppressLint on this
        // function covers.
        Scaffold(
            topBar = {
                CollapsingLargeTopBar(
                    title = title,
                    onClose = onClose
                )
            }
        ) {
            AddressLocatorContent(
                uiState = uiState,
                viewModel = viewModel,
                onClick = { showCopied = true },
                mainCta = mainCta,
                enabled = isEnabled
            )
        }
    }

    // This overlay is composed outside fadeOverlay, so its visibility depends only on showCopied
    // and not on showSheet.
    slideOverlay(visible = showCopied) {
        AddressSearch(
            onAddressSelected = {
                viewModel.onAddressSelected(it)
                showCopied = false
            }
        )
    }
}

@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun AddressLocatorMap(
    modifier: Modifier = Modifier,
    uiState: AddressLocatorUiState,
    onCenterChanged: (Point) -> Unit
) {
    Box(
        modifier = modifier.padding(horizontal = RiderTheme.spacing.SpacingM)
    ) {
        // Limit the zoom levels of the map
        val mapView: MapView = rememberMapViewWithLifecycle {
            // The zoom is clamped to 12–18, and the initial jump's zoom of 17 falls within that
            // range.
            getMapboxMap().setBounds(
                CameraBoundsOptions.Builder()
                    .minZoom(12.0)
                    .maxZoom(18.0)
                    .build()
            )
        }
        val resolvedAddress: ResolvedAddressResponse? = uiState.currentLocation

        // If we have a resolved address, then we will center the map and add the pin
        if (resolvedAddress != null) {
            // A Failed result still shows the map and keeps the drag listener active, but with a
            // null point the camera is never moved.
            val point: Point? = when (resolvedAddress) {
                is ResolvedAddressResponse.ResolvedAddressFailed -> null
                is ResolvedAddressResponse.ResolvedAddressSuccess -> Point.fromLngLat(
                    resolvedAddress.resolvedAddress.latLon.lng,
                    resolvedAddress.resolvedAddress.latLon.lat
                )
            }

            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                var isMoving: Boolean by remember { mutableStateOf(false) }
                // The listener is registered once, so without rememberUpdatedState it would keep
                // calling the first onCenterChanged and its captured `enabled` value.
                val currentOnCenterChanged by rememberUpdatedState(onCenterChanged)

                // The factory returns the remembered MapView, so the same view instance stays
                // across recompositions.
                AndroidView(factory = { mapView })

                // Keyed on Unit, the listener is added once each time this Box enters composition.
                // It is removed when the Box leaves, for example when currentLocation becomes
                // null.
                DisposableEffect(Unit) {
                    // Track map drags and report the new center once a drag ends
                    val listener = object : OnMoveListener {
                        override fun onMoveBegin(detector: MoveGestureDetector) {
                            isMoving = true
                        }

                        // Returning false leaves the map's own panning in effect, so the camera
                        // follows the finger.
                        override fun onMove(detector: MoveGestureDetector): Boolean = false

                        override fun onMoveEnd(detector: MoveGestureDetector) {
                            isMoving = false
                            // The center is read only after the drag ends, so one drag produces
                            // one onPointPicked call rather than one call per move event.
                            currentOnCenterChanged(mapView.getMapboxMap().cameraState.center)
                        }
                    }
                    mapView.gestures.addOnMoveListener(listener)

                    // Remove listener once we're done with the address locator
                    onDispose { mapView.gestures.removeOnMoveListener(listener) }
                }

                // Keyed to mapView, so a new MapView instance starts unpositioned again and takes
                // the non-animated jump.
                var cameraPositioned: Boolean by remember(mapView) { mutableStateOf(false) }

                // Update the camera when the point changes
                LaunchedEffect(point, cameraPositioned) {
                    if (point != null) {
                        // On the first point the camera jumps to it at zoom 17 with no animation.
                        if (!cameraPositioned) {
                            // Jump to the first location without animation
                            mapView.getMapboxMap().setCamera(
                                CameraOptions.Builder()
                                    .center(point)
                                    .zoom(17.0)
                                    .build()
                            )
                            cameraPositioned = true
                        } else {
                            // Later points animate only the center, so the zoom the user has
                            // chosen is kept.
                            mapView.camera.flyTo(
                                CameraOptions.Builder()
                                    .center(point)
                                    .build()
                            )
                        }
                    }
                }

                // The pin animates while the map is being dragged
                Image(
                    painter = rememberAnimatedVectorPainter(
                        AnimatedImageVector.animatedVectorResource(DrawableResources.map_pin_anim),
                        atEnd = isMoving
                    ),
                    contentDescription = null
                )
            }
        }
    }
}

/**
 * The footer is a read-only field showing the current address, plus a search button that opens the
 * address search.
 */
@Composable
fun AddressLocatorFooter(
    uiState: AddressLocatorUiState,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.height(80.dp).fillMaxWidth().padding(horizontal = RiderTheme.spacing.SpacingM)
    ) {
        val currentLocation: ResolvedAddressResponse? = uiState.currentLocation
        // A Success result with inServiceArea false counts as out of area. A Failed result or a
        // pending lookup is never treated as out of area.
        val isOutsideServiceArea = currentLocation is ResolvedAddressResponse.ResolvedAddressSuccess &&
            !currentLocation.resolvedAddress.inServiceArea
        // The branch order matters. resolvingNewLocation is checked first, so the loading text
        // wins even when an older Success or Failed result is still in the state. The footer must
        // only be composed once there is a location or a lookup is running, otherwise the else
        // branch throws.
        val addressText: String = when {
            uiState.resolvingNewLocation -> stringResource(StringResources.address_look_up_finding_location)
            currentLocation is ResolvedAddressResponse.ResolvedAddressFailed -> stringResource(StringResources.address_could_not_be_resolved)
            currentLocation is ResolvedAddressResponse.ResolvedAddressSuccess -> currentLocation.resolvedAddress.address
            else -> throw IllegalStateException("Address not resolved or failed and not currently resolving")
        }
        val isResolvedAddressFailed = currentLocation is ResolvedAddressResponse.ResolvedAddressFailed

        InputField(
            value = addressText,
            onValueChange = {},
            modifier = Modifier.weight(1f),
            readOnly = true,
            enabled = !uiState.resolvingNewLocation,
            isError = isResolvedAddressFailed || isOutsideServiceArea,
            error = if (isOutsideServiceArea) stringResource(StringResources.address_location_error_outside_service_area) else null,
            maxLines = 2
        )

        IconButton(onClick = { onClick() }) {
            Icon(Icons.Filled.Search, contentDescription = null)
        }
    }
}
