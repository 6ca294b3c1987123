/*
 * Builds the onboarding warmup screens with Jetpack Compose: a welcome title, a delivery status
 * text, a delivery details card and a handover button chosen by the delivery status.
 * VehicleTypeContent picks an asset set from the experience type and passes it to a content
 * lambda, and the texts and the marker icon below come from that set or from string resources.
 * WarmupContent lays out the sections only when the warmup state holds delivery details.
 * WarmupScreen instead draws a Mapbox map centred on coordinates collected from its view model,
 * with a marker and a gradient over the lower part. Whether the details carry a pickup window
 * selects the status composable and several button labels.
 */
package app.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import co.velratix.rider.AuthRepository.CustomerSession
import co.velratix.rider.handover.warmup.DeliveryAddressCoordinatesViewModel
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.plugin.annotation.annotations
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.createPointAnnotationManager
import app.ui.FullWidthTextButton
import app.ui.TextButton
import app.resources.R
import app.domain.DeliveryDetails
import app.domain.DeliveryLatLon
import app.api.DeliveryStatus
import app.api.DeliveryStatus.AWAITING_CUSTOMER_CONFIRMATION
import app.api.DeliveryStatus.CANCELED
import app.api.DeliveryStatus.FAILED
import app.api.DeliveryStatus.FINISHED
import app.api.DeliveryStatus.IN_DELIVERY
import app.api.DeliveryStatus.NO_HANDOVER
import app.api.DeliveryStatus.UNKNOWN__
import app.api.DeliveryStatus.UPCOMING
import app.api.ServiceArea
import app.onboarding.MapViewFactory
import app.help.RiderTheme
import warmup.WarmupState

/**
 * Stacks the title, status text, details card and handover action top to bottom, spaced by
 * RiderTheme.sectionSpacing, all reading the same details and asset set.
 */
@Composable
fun WarmupLayout(
    details: DeliveryDetails,
    warmupState: WarmupState,
    assets: ScannerProviderInterface,
    openSupportCenterArticle: (String) -> Unit,
    onEditDeliveryDetails: (String) -> Unit,
    onClaimBike: () -> Unit,
    modifier: Modifier = Modifier,
    latLon: DeliveryLatLon? = null) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(RiderTheme.sectionSpacing)) {
        WelcomeTitle(warmupState.firstName, assets)
        MopedTexts(details, warmupState.serviceArea, assets, openSupportCenterArticle)
        DeliveryDetailsCard(assets, details, latLon)
        HandoverActions(assets, details, onEditDeliveryDetails, onClaimBike)
    }
}
@Composable
fun WelcomeTitle(firstName: String?, assets: ScannerProviderInterface) {
    // A null first name still emits a Text with an empty string, so the title slot keeps its place
    // in the column.
    Text(firstName?.let {
        stringResource(R.string.onboarding_welcome_title, it)
    } ?: "", style = MaterialTheme.typography.headlineMedium)
}
@Composable
fun StatusMessage(details: DeliveryDetails, assets: ScannerProviderInterface) {
    // UNKNOWN__, IN_DELIVERY and UPCOMING share the pending text, and the other statuses each get
    // their own asset text. MopedTexts calls this only when the details have a pickup window.
    when (details.status) {
        DeliveryStatus.UNKNOWN__,
        DeliveryStatus.IN_DELIVERY,
        DeliveryStatus.UPCOMING -> Text(assets.deliveryPendingText())
        DeliveryStatus.AWAITING_CUSTOMER_CONFIRMATION -> Text(assets.awaitingConfirmationText())
        DeliveryStatus.FAILED -> Text(assets.deliveryFailedText())
        DeliveryStatus.FINISHED -> Text(assets.deliveryFinishedText())
        DeliveryStatus.NO_HANDOVER -> Text(assets.noHandoverText(details.modelName))
        DeliveryStatus.CANCELED -> { throw IllegalStateException("todo") }
    }
}

@Composable
fun WarmupContent(
    experienceType: CustomerSession.ExperienceType,
    warmupState: WarmupState,
    onEditDeliveryDetails: (String) -> Unit,
    openSupportCenterArticle: (String) -> Unit,
    onClaimBike: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Nothing is drawn when the experience type is neither EbikeV2 nor Emoped, or when the warmup
    // state has no delivery details yet.
    VehicleTypeContent(experienceType) { assets ->
        warmupState.deliveryDetails?.let { deliveryDetails ->
            hasPickupWindow(deliveryDetails)
            WarmupLayout(
                deliveryDetails,
                warmupState,
                assets,
                openSupportCenterArticle,
                onEditDeliveryDetails,
                onClaimBike,
                modifier,
                deliveryDetails.latLon
            )
        }
    }
}

@Composable
fun WarmupScreen(
    experienceType: CustomerSession.ExperienceType,
    model: DeliveryAddressCoordinatesViewModel = hiltViewModel()) {
    VehicleTypeContent(experienceType) { assets ->
        val value = model.stateSourceFlow.collectAsState().value
        val context = LocalContext.current
        Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
            value?.let { addressCoordinates ->
                val deltaX = (context.resources.displayMetrics.widthPixels * 0.2)
                val deltaY= (context.resources.displayMetrics.heightPixels * 0.5)
                // Point.fromLngLat takes longitude first, which is why the arguments come in this
                // order.
                val  point = Point.fromLngLat(addressCoordinates.longitude, addressCoordinates.latitude)
                val cameraBuilder = CameraOptions.Builder()
                    .center(point)
                    .zoom(17.0)
                    .padding(EdgeInsets(deltaX, deltaX, deltaY, deltaX))
                val mapView = MapViewFactory(addressCoordinates, cameraBuilder = cameraBuilder) { }
                // Keyed on the map view instance, so a new view gets its own annotation manager
                // and recompositions reuse the existing one.
                val pointAnnotationManager = remember(mapView) {
                    mapView.annotations.createPointAnnotationManager()
                }
                // Runs again whenever the coordinates change. deleteAll runs first so that only
                // one marker, at the current point, stays on the map.
                LaunchedEffect(addressCoordinates) {
                    pointAnnotationManager.deleteAll()
                    pointAnnotationManager.create(
                        PointAnnotationOptions()
                            .withPoint(point)
                            .withIconImage(assets.markerIcon(context))
                    )
                }
                // The factory returns the mapView built above instead of creating a view, so the
                // annotation manager and the displayed view are the same instance.
                AndroidView(factory = { mapView })
            }
            // Fades the lower part of the map into the background.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f)
                    .background(
                        Brush.verticalGradient(
                            0.0f to Color.Transparent,
                            0.5f to MaterialTheme.colorScheme.background
                        )
                    )
            )
        }
    }
}
/**
 * Wraps the details content in a card shape with a small shadow and makes bodySmall the default
 * text style inside it.
 */
@Composable
fun DeliveryDetailsCard(
    assets: ScannerProviderInterface,
    deliveryDetails: DeliveryDetails,
    latLon: DeliveryLatLon?) {
    Surface(shape = RiderTheme.cardShape, shadowElevation = 2.dp) {
        ProvideTextStyle(MaterialTheme.typography.bodySmall) {
            DeliveryDetailsContent(assets = assets, bikeDeliveryDetails = deliveryDetails, latLon = latLon)
        }
    }
}


@Composable
fun hasPickupWindow(bikeDeliveryDetails: DeliveryDetails) = bikeDeliveryDetails.pickupWindow != null

/**
 * Sets both the content colour and the text style for everything emitted by content, with the
 * colour provider outermost.
 */
@Composable
fun ProvideContentColor(textStyle: androidx.compose.ui.text.TextStyle, color: Color, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalContentColor provides color) {
        ProvideTextStyle(textStyle) { content() }
    }
}

/**
 * Every button here except the claim button passes details.deliveryId to onEditDeliveryDetails.
 * Statuses without a matching branch body emit nothing.
 */
@Composable
fun HandoverActions(
    assets: ScannerProviderInterface,
    details: DeliveryDetails,
    onEditDeliveryDetails: (String) -> Unit,
    onClaimBike: () -> Unit) {
    when (details.status) {
        NO_HANDOVER -> FullWidthTextButton(assets.editDeliveryButtonText(), onClick = { onEditDeliveryDetails(details.deliveryId) })
        // The label says pickup details when a pickup window exists and delivery details
        // otherwise. The click action is the same in both cases.
        UPCOMING -> {
            val hasPickupWindow = hasPickupWindow(details)
            if (hasPickupWindow) {
                FullWidthTextButton(
                    stringResource(R.string.onboarding_edit_pickup_details),
                    onClick = { onEditDeliveryDetails(details.deliveryId) })
            } else {
                FullWidthTextButton(
                    stringResource(R.string.onboarding_edit_delivery_details),
                    onClick = { onEditDeliveryDetails(details.deliveryId) })
            }
        }
        // Without a pickup window this status shows no button. With one, the button calls
        // onClaimBike instead of the edit callback.
        AWAITING_CUSTOMER_CONFIRMATION -> {
            val hasPickupWindow = hasPickupWindow(details)
            if (hasPickupWindow) {
                val string = stringResource(R.string.onboarding_i_am_at_pickuppoint)
                FullWidthTextButton(string, onClick = {
                    onClaimBike()
                })
            }
        }
        FINISHED -> {}
        // With a pickup window the asset set's edit label is used. Otherwise the label offers
        // booking a new delivery, but it still calls onEditDeliveryDetails.
        FAILED -> {
            val hasPickupWindow = hasPickupWindow(details)
            if (hasPickupWindow) {
                FullWidthTextButton(
                    assets.editDeliveryButtonText(),
                    onClick = { onEditDeliveryDetails(details.deliveryId) })
            } else {
                FullWidthTextButton(
                    stringResource(R.string.onboarding_book_new_delivery),
                    onClick = { onEditDeliveryDetails(details.deliveryId) })
            }
        }
        // A canceled delivery without a pickup window shows no action.
        CANCELED -> {
            val hasPickupWindow = hasPickupWindow(details)
            if (hasPickupWindow) {
                FullWidthTextButton(assets.editDeliveryButtonText(), onClick = { onEditDeliveryDetails(details.deliveryId) })
            }
        }
        IN_DELIVERY,
        UNKNOWN__ -> {
        }
    }
}

/**
 * Chooses the status text when the details have no pickup window. The hasPickupWindow flag is
 * passed only to the asset builders for the UPCOMING, IN_DELIVERY and UNKNOWN__ texts.
 */
@Composable
fun HandoverStatusContent(
    bikeDeliveryDetails: DeliveryDetails,
    assets: ScannerProviderInterface,
    hasPickupWindow: Boolean,
    openSupportCenterArticle: (String) -> Unit) {
    when (bikeDeliveryDetails.status) {
        NO_HANDOVER -> Text(assets.noHandoverText(bikeDeliveryDetails.modelName))
        UPCOMING -> {
            // The asset set returns an annotated string. On a click, getStringAnnotations returns
            // the annotations of any tag covering the clicked character offset, and the first
            // one's item is handed on.
            val string = assets.upcomingDeliveryInfo(hasPickupWindow, bikeDeliveryDetails)
            // Opens the support article annotated at the clicked offset.
            TextButton(string, onClick = { offset ->
                string.getStringAnnotations(offset, offset).firstOrNull()?.let { openSupportCenterArticle(it.item) }
            })
        }
        // Awaiting confirmation shows the same finished text as FINISHED.
        AWAITING_CUSTOMER_CONFIRMATION -> Text(assets.deliveryFinishedText())
        FINISHED -> Text(assets.deliveryFinishedText())
        CANCELED -> {
            Text(stringResource(R.string.onboarding_welcome_canceled_delivery))
        }
        FAILED -> Text(assets.deliveryFailedText())
        IN_DELIVERY,
        UNKNOWN__ -> {
            // Uses the same offset-based annotation lookup as the UPCOMING branch, but on the
            // in-delivery text.
            val string = assets.inDeliveryInfo(hasPickupWindow, bikeDeliveryDetails)
            TextButton(string, onClick = { offset ->
                string.getStringAnnotations(offset, offset).firstOrNull()?.let { openSupportCenterArticle(it.item) }
            })
        }
    }
}

@Composable
fun SingleText(field: String) {
    Text(field, modifier = Modifier.padding(vertical = RiderTheme.textVerticalPadding))
}
/**
 * The address sits on the label background and shape, and the start time follows it in the same
 * row without a background. Both use bodySmall and horizontal text padding.
 */
@Composable
fun DetailsText(address: String, startsAt: String) {
    Row {
        Text(
            address,
            modifier = Modifier
                .wrapContentSize()
                .background(RiderTheme.colors.labelBackground, RiderTheme.labelShape)
                .padding(horizontal = RiderTheme.textHorizontalPadding),
            style = MaterialTheme.typography.bodySmall)
        Text(
            startsAt,
            modifier = Modifier
                .wrapContentSize()
                .padding(horizontal = RiderTheme.textHorizontalPadding),
            style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * With a pickup window the plain StatusMessage is shown. Otherwise HandoverStatusContent gets a
 * hasPickupWindow flag that is true only when ldd equals ServiceArea.PARIS, so a null ldd gives
 * false.
 */
@Composable
fun MopedTexts(deliveryDetails: DeliveryDetails, ldd: ServiceArea?, appTextLabels: ScannerProviderInterface, openSupportCenterArticle: (String) -> Unit) {
    // Gives the status texts titleMedium and the theme's content colour unless a Text sets its
    // own.
    ProvideContentColor(MaterialTheme.typography.titleMedium, RiderTheme.colors.content) {
        if (hasPickupWindow(deliveryDetails)) {
            StatusMessage(deliveryDetails, appTextLabels)
        } else {
            HandoverStatusContent(deliveryDetails, appTextLabels, ldd == ServiceArea.PARIS, openSupportCenterArticle)
        }
    }
}

@Composable
fun VehicleTypeContent(vehicleType: CustomerSession.ExperienceType, content: @Composable (ScannerProviderInterface) -> Unit) {
    // Each composition of a matching branch constructs a new asset instance and passes it to
    // content.
    when (vehicleType) {
        CustomerSession.ExperienceType.EbikeV2 -> {
            content(EbikeAssets())
        }
        CustomerSession.ExperienceType.Emoped -> {
            content(EmopedAssets())
        }
        else -> {}
    }
}
