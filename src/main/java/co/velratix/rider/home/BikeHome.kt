/*
 * Builds the bike home screen from the state that BikeHomeViewModel publishes through
 * stateSourceFlow. It runs side effects for analytics, fullscreen mode, keeping the screen awake,
 * one-off events, dialogs and pending feedback. It then lays out a BottomSheetScaffold whose body
 * holds a Mapbox map and BikeHomeContent. A single home widget is chosen from state in a fixed
 * priority order. When there is no widget and the bike is Nearby, renderBikeMarker draws a bike
 * icon with a ripple. Taps from the content go either to view model methods or out through the
 * navigation lambdas.
 */
package co.velratix.rider.home

import analytics.rememberAnalytics
import app.analytics.events.InRideScreenViewedEvent
import android.Manifest
import android.companion.CompanionDeviceManager
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import app.map.annotation.RippleController
import app.map.BikeMapController
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import co.velratix.rider.R
import co.velratix.rider.home.messages.HomeMessages
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.plugin.annotation.AnnotationConfig
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createCircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import contracts.EnableBluetoothContract
import datafetch.FetchPolicy
import designsystem.BottomSheetShape
import designsystem.LocalDarkMapTheme
import designsystem.LocalMapStyleUrl
import designsystem.LocalNavigationBar
import designsystem.LocalScreenKeepAwake
import designsystem.appColors
import androidx.core.graphics.drawable.toBitmap
import homecontent.BikeHomeContent
import homecore.HomeEventsEffect
import app.home.MapLockMode
import homecore.PendingFeedbackEffect
import homesheet.BikeHomeSheet
import homewidget.HomeWidget
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import navigation.BackPressHandler
import requirements.PermissionType

/**
 * Outside actions come in as callbacks. isStatic is read only when choosing the action for a
 * Bluetooth permission widget, and viewModel defaults to the instance scoped to the current owner.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalPermissionsApi::class)
@Composable
fun BikeHome(
    companionDeviceManager: CompanionDeviceManager,
    isStatic: Boolean,
    onFullscreenMode: (mode: MapLockMode) -> Unit,
    onShowContactUs: () -> Unit,
    onOpenEmailVerificationCodeView: (bikeId: String) -> Unit,
    onOpenGalbeNixForRepair: (bikeId: String) -> Unit,
    onDropOffBike: () -> Unit,
    onOpenSupportCenter: (bikeId: String) -> Unit,
    onVisitFriendReferrals: () -> Unit,
    onShowPendingRepairFeedback: (bikeId: String) -> Unit,
    onShowPendingDeliveryFeedback: (bikeId: String) -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit,
    viewModel: BikeHomeViewModel = viewModel(),
    onShowRides: () -> Unit,
    onSelectPreferredDropoffStation: () -> Unit,
    onSelectStationAndStartDropoff: () -> Unit,
    navigateToLink: (String) -> Unit,
) {
    val scaffoldState = rememberBottomSheetScaffoldState()
    // Reading .value during composition recomposes the whole screen on every state emission.
    val state = viewModel.stateSourceFlow.collectAsState().value
    val context = LocalContext.current
    val mapAccentColor = appColors().mapAccent.toArgb()
    // The transition is keyed on homeMode and handed to BikeHomeContent, so its content can
    // animate between modes.
    val homeModeTransition = updateTransition(state.homeMode, label = "home_mode_transition")
    val bike = state.bike
    val isExploringMap = state.homeMode == BikeHomeViewModel.HomeMode.ExploreMap
    val hasUserIntentToRide = state.hasIntentToRide
    // Reading currentValue here means the fullscreen-mode effect below re-runs whenever the sheet
    // settles into a new value.
    val sheetValue = scaffoldState.bottomSheetState.currentValue
    val coroutineScope = rememberCoroutineScope()
    val isDarkMapTheme = LocalDarkMapTheme.current
    val isMapLockedToLocation = state.homeMode == BikeHomeViewModel.HomeMode.InRide
    val isStaticMode = state.homeMode == BikeHomeViewModel.HomeMode.Static
    val analytics = rememberAnalytics()

    // Keyed on Unit, so this runs once each time BikeHome enters composition. The location
    // permission is sampled at that moment, and later grants are not reported here.
    LaunchedEffect(Unit) {
        val locationPermissionGranted = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

        viewModel.onHomeScreenViewed(isDarkMapTheme, locationPermissionGranted)
        viewModel.updateTheftStatus(FetchPolicy.CacheFirst)
    }

    // Logs each time the key turns true, that is on every entry into InRide. Nothing is logged
    // when the mode leaves InRide.
    LaunchedEffect(isMapLockedToLocation) {
        if (isMapLockedToLocation) {
            analytics.log(InRideScreenViewedEvent(isDarkMapTheme))
        }
    }

    // An expanded sheet wins over map exploration. For example, expanded while exploring gives
    // ShowLockOnly, and collapsed while exploring gives On.
    LaunchedEffect(sheetValue, isExploringMap) {
        if (sheetValue == BottomSheetValue.Expanded) {
            onFullscreenMode(MapLockMode.ShowLockOnly)
        } else if (isExploringMap) {
            onFullscreenMode(MapLockMode.On)
        } else {
            onFullscreenMode(MapLockMode.Off)
        }
    }

    val screenKeepAwake = LocalScreenKeepAwake.current
    // onDispose resets keep-awake to false before the effect re-runs with a new key and when
    // BikeHome leaves composition, so the flag cannot stay on after the ride screen is gone.
    DisposableEffect(isMapLockedToLocation) {
        screenKeepAwake.setEnabled(isMapLockedToLocation)
        onDispose { screenKeepAwake.setEnabled(false) }
    }

    // showSnackbar suspends, so each message is shown inside a coroutine launched from the
    // remembered scope.
    HomeEventsEffect(
        viewModel.events,
        onOpenEmailVerificationCodeView,
        { message ->
            coroutineScope.launch { scaffoldState.snackbarHostState.showSnackbar(message.text) }
        },
        onOpenGalbeNixForRepair,
    )

    BikeHomeDialog(
        state.dialog,
        {
            // The dialog is dismissed before contact us opens, so it is not still showing on
            // return.
            viewModel.dismissDialog()
            onShowContactUs()
        },
        { viewModel.dismissDialog() },
    )

    PendingFeedbackEffect(
        state.pendingDeliveryFeedbackId,
        onShowPendingDeliveryFeedback,
        state.pendingRepairFeedbackId,
        onShowPendingRepairFeedback,
    )

    // Holds the sheet content height in pixels as reported by BikeHomeSheet, and 0 until the first
    // report. sheetPeekHeight is derived from it below.
    val sheetContentHeight = remember { mutableIntStateOf(0) }
    val sheetPeekHeight = remember { mutableIntStateOf(0) }
    val navigationBarHeight = LocalNavigationBar.current.heightPx

    // The sheet only peeks while the user intends to ride and is not exploring the map
    LaunchedEffect(hasUserIntentToRide, isExploringMap, sheetContentHeight.intValue, navigationBarHeight) {
        // Example: content 300 px plus a 48 px navigation bar gives a 348 px peek. When there is
        // no intent to ride, or the map is being explored, the peek is 0 and the sheet is hidden.
        sheetPeekHeight.intValue = when (hasUserIntentToRide && !isExploringMap) {
            true -> sheetContentHeight.intValue + navigationBarHeight
            false -> 0
        }
    }

    // Keyed only on hasUserIntentToRide, so isExploringMap is read only when intent changes. If
    // intent turns true while exploring, neither branch runs and the sheet keeps its current
    // value. The 500 ms delay is cancelled if intent flips again first.
    LaunchedEffect(hasUserIntentToRide) {
        if (hasUserIntentToRide && !isExploringMap) {
            delay(500)
            scaffoldState.bottomSheetState.expand()
        } else if (!hasUserIntentToRide) {
            scaffoldState.bottomSheetState.collapse()
        }
    }

    val density = LocalDensity.current
    // The peek height is kept in pixels and converted to dp by dividing by density. For example,
    // 348 px at density 2.0 is 174 dp.
    BottomSheetScaffold(
        sheetContent = {
            BikeHomeSheet(
                scaffoldState.bottomSheetState,
                state.sheet,
                { height: Int -> sheetContentHeight.intValue = height },
                { coroutineScope.launch { scaffoldState.bottomSheetState.expand() } },
                onCollapse = { coroutineScope.launch { scaffoldState.bottomSheetState.collapse() } },
            )
        },
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        sheetShape = BottomSheetShape,
        sheetBackgroundColor = appColors().sheetBackground,
        sheetPeekHeight = (sheetPeekHeight.intValue / density.density).dp,
    ) { paddingValues ->
        Box(Modifier.fillMaxSize()) {
            // The map and all home content are composed only once the bike and its location are
            // known. Until then the box is empty.
            val bikeLocation = state.bike?.location
            if (bikeLocation != null && bike != null) {
                val mapStyleUrl = LocalMapStyleUrl.current
                // remember has no keys, so the controller is built once with the first bike
                // location. The camera uses zoom 18 and a bottom inset of 40% of the screen height
                // (2000 px gives 800), which places the bike in the upper part of the map. Later
                // changes are pushed through render rather than rebuilding the controller.
                val mapController = remember {
                    val screenHeight = context.resources.displayMetrics.heightPixels
                    val cameraOptions = CameraOptions.Builder()
                        .zoom(18.0)
                        .center(bikeLocation)
                        .padding(EdgeInsets(0.0, 0.0, 0.4 * screenHeight, 0.0))
                        .bearing(0.0)
                    BikeMapController(context, mapAccentColor, cameraOptions, mapStyleUrl)
                }
                AndroidView(factory = MapViewProvider(mapController))

                // Re-renders the map whenever the mode or the bike status changes. The controller
                // receives the whole state.
                LaunchedEffect(state.homeMode, state.bike) {
                    mapController.render(state)
                }

                // Denied permission names build up in a persistent set for as long as this branch
                // stays composed. Nothing in this function removes entries.
                val deniedPermissions = remember { mutableStateOf(emptySet<String>().toPersistentSet()) }
                val connection = (state.bike as? BikeHomeViewModel.BikeStatus.Nearby)?.connection
                // A requirement attached to a Nearby connection takes precedence over the
                // screen-level requirement.
                val permissionRequirement =
                    if (connection is BikeHomeViewModel.BikeStatus.Nearby.Connection.PermissionRequired) {
                        connection.requirement
                    } else {
                        state.permissionRequirement
                    }
                // With no requirement the list is empty. Each request result adds only the names
                // the user refused.
                val permissionsState = rememberMultiplePermissionsState(
                    permissionRequirement?.permissions ?: emptyList(),
                ) { results ->
                    deniedPermissions.value = deniedPermissions.value.addAll(results.filterValues { granted -> !granted }.keys)
                }
                val deniedPermissionsReceived: Set<String> = deniedPermissions.value

                val homeWidget = state.homeWidget
                val notice = state.notice
                // Priority order: a task widget, then a notice, then an active scan, then a
                // permission requirement, otherwise no widget. Earlier sources hide later ones
                // even when several are present.
                val widget: HomeWidget? = if (homeWidget != null) {
                    HomeWidget.Task(homeWidget)
                } else if (notice != null) {
                    when (notice) {
                        BikeHomeViewModel.Notice.Pending -> HomeWidget.Pending
                        is BikeHomeViewModel.Notice.Announced -> HomeWidget.Announced(notice.announcement)
                        is BikeHomeViewModel.Notice.Message -> HomeWidget.Message(notice.text)
                    }
                } else if (connection is BikeHomeViewModel.BikeStatus.Nearby.Connection.Scanning) {
                    HomeWidget.Scanning(connection.scanFilter)
                } else if (permissionRequirement != null) {
                    // If any one permission of the requirement was refused at least once, the
                    // denied wording is shown. For example, two permissions with one refused
                    // counts as denied.
                    val anyPermissionDenied = permissionRequirement.permissions.any { it in deniedPermissionsReceived }
                    val message = if (anyPermissionDenied) {
                        permissionRequirement.deniedMessage
                    } else {
                        permissionRequirement.message
                    }
                    // In static mode a Bluetooth requirement always offers to enable Bluetooth,
                    // even after a refusal. Otherwise a refusal leads to system settings, since
                    // the permission dialog may no longer appear.
                    val action = if (isStatic && permissionRequirement.type == PermissionType.Bluetooth) {
                        HomeWidget.Permission.Action.EnableBluetooth
                    } else if (anyPermissionDenied) {
                        HomeWidget.Permission.Action.OpenSettings
                    } else {
                        HomeWidget.Permission.Action.Request(permissionRequirement.actionLabel)
                    }
                    HomeWidget.Permission(permissionRequirement.icon, permissionRequirement.title, message, action)
                } else {
                    null
                }

                // Without a widget, the bike itself is drawn on the map
                if (widget == null && bike is BikeHomeViewModel.BikeStatus.Nearby) {
                    val bikeMarkerColor = appColors().bikeMarker.toArgb()
                    // These managers are remembered only while this branch is composed. The
                    // DisposableEffect below removes them from the map when a widget appears or
                    // the bike stops being Nearby.
                    val pointAnnotationManager = remember {
                        mapController.mapView.annotations.createPointAnnotationManager()
                    }
                    val circleAnnotationManager = remember {
                        // The circle manager is created with the "top-layer" config string, and
                        // the ripple draws its circles through it.
                        mapController.mapView.annotations.createCircleAnnotationManager(AnnotationConfig("top-layer"))
                    }
                    val rippleController = remember {
                        RippleController(
                            circleAnnotationManager,
                            bikeMarkerColor,
                        )
                    }
                    DisposableEffect(Unit) {
                        onDispose {
                            mapController.mapView.annotations.removeAnnotationManager(pointAnnotationManager)
                            mapController.mapView.annotations.removeAnnotationManager(circleAnnotationManager)
                        }
                    }
                    // The marker uses bike.position, while the camera above was centred on
                    // bike.location.
                    renderBikeMarker(pointAnnotationManager, rippleController, bike.position)
                }

                // The result of the enable-Bluetooth request is ignored here.
                val enableBluetoothLauncher = rememberLauncherForActivityResult(EnableBluetoothContract()) {}
                val localDensity = LocalDensity.current
                // Back leaves the map exploration, so the home content shows again.
                if (isExploringMap) BackPressHandler { LocationToggleSetter(viewModel)(false) }
                BikeHomeContent(
                    state,
                    homeModeTransition,
                    paddingValues,
                    companionDeviceManager,
                    { viewModel.onUnlockBike() },
                    widget,
                    { permissionsState.launchMultiplePermissionRequest() },
                    { enableBluetoothLauncher.launch(Unit) },
                    { viewModel.onLockBike(context) },
                    {
                        // onLocateBike finishes before the camera fit starts, and both run in the
                        // same launched coroutine, which is passed as the scope.
                        // state.bikeConnectionState is the value captured when this lambda was
                        // built during composition.
                        coroutineScope.launch {
                            viewModel.onLocateBike()
                            CameraFitLauncher(this, mapController, viewModel, state.bikeConnectionState)()
                        }
                    },
                    onShowContactUs,
                    { viewModel.onRingBell() },
                    { viewModel.onReportIssue() },
                    onShowConnectivityTroubleshooting,
                    { bottomPaddingPx: Int -> mapController.setBottomPadding(bottomPaddingPx / localDensity.density) },
                    onShowRides,
                    { link: String ->
                        viewModel.onLinkOpened(link)
                        // The link is reported to the view model before navigation happens.
                        navigateToLink(link)
                    },
                    { viewModel.onDismissWidget() },
                )
            }
        }
    }

    // HomeMessages is composed only in Static mode and always receives the EbikeV2 experience
    // type.
    if (isStaticMode) {
        HomeMessages(
            ExperienceType.EbikeV2,
            onDropOffBike,
            { viewModel.onPrimaryActionClicked() },
            onOpenSupportCenter,
            onVisitFriendReferrals = onVisitFriendReferrals,
            onSelectPreferredDropoffStation = onSelectPreferredDropoffStation,
            onSelectStationAndStartDropoff = onSelectStationAndStartDropoff,
            onShowContactUs = onShowContactUs,
        )
    }
}

/**
 * Keeps exactly one bike icon on the map at point. The annotation is created once, then moved in
 * place, and a ripple is restarted at every new point.
 */
@Composable
fun renderBikeMarker(
    pointAnnotationManager: PointAnnotationManager,
    rippleController: RippleController,
    point: Point,
) {
    val context = LocalContext.current
    val annotation = remember {
        // Clears whatever the manager already holds, so the new annotation is the only one on it.
        pointAnnotationManager.deleteAll()

        // The !! throws if the drawable resource cannot be loaded.
        val notActiveRideDrawable = ContextCompat.getDrawable(context, R.drawable.ic_map_bike_with_tip_gray)!!
        val bitmap = notActiveRideDrawable.toBitmap()
        val pointAnnotationOptions = PointAnnotationOptions()
            .withPoint(point)
            .withIconImage(bitmap)
            .withIconAnchor(IconAnchor.BOTTOM)

        // remember has no keys, so the annotation and its bitmap are created only on the first
        // composition.
        pointAnnotationManager.create(pointAnnotationOptions)
    }

    // Moves the existing annotation rather than creating a new one. It also runs right after
    // creation with the same point.
    LaunchedEffect(point, annotation) {
        annotation.point = point
        pointAnnotationManager.update(annotation)
    }

    // Removes the marker when renderBikeMarker leaves composition.
    DisposableEffect(Unit) {
        onDispose { pointAnnotationManager.deleteAll() }
    }

    // On each new point, the previous ripple is stopped in onDispose before start runs at the new
    // point.
    DisposableEffect(point) {
        rippleController.start(point)
        onDispose { rippleController.stop() }
    }
}
