/*
 * Per-vehicle warm-up texts sit behind abstract members, while the base class's status-named
 * functions map each delivery status onto them. Screens call only those status functions, so a
 * vehicle class supplies just its titles, detail texts and marker icon. EbikeAssets fills them
 * from the bike resources and can underline a link inside the detail texts. The file also lays out
 * the delivery card, whose time window is formatted in the device's locale. It keeps one Mapbox
 * view per set of coordinates, with its camera set on creation.
 */
package app.onboarding

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import app.domain.DeliveryDetails
import app.domain.DeliveryLatLon
import app.help.RiderTheme
import app.help.RiderThemeColors
import app.resources.R
import co.velratix.rider.handover.warmup.DeliveryAddressCoordinatesViewModel
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapInitOptions
import com.mapbox.maps.MapView
import links.linkSubstring
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/**
 * The texts and icons of the warm-up that differ between the e-bike and the e-moped
 * ([EbikeAssets], [EmopedAssets]); the warm-up's sentences for each delivery status are built from
 * them.
 */
abstract class ScannerProviderInterface {
    /** The marker of the delivery address on the map. */
    abstract fun tooltipIcon(context: Context): Drawable

    /**
     * Composable because the vehicle texts are resolved with stringResource, so these can be read
     * only during composition.
     */
    @Composable
    abstract fun getFailedStationTitle(): String

    @Composable
    abstract fun getMissedStationTitle(vehicleModel: String): String

    @Composable
    abstract fun getInDeliveryDetails(withLink: Boolean, deliveryDetails: DeliveryDetails): AnnotatedString

    @Composable
    abstract fun getPreparingDeliveryDetails(withLink: Boolean, deliveryDetails: DeliveryDetails): AnnotatedString

    @get:Composable
    abstract val preparingDeliveryTitle: String

    @get:Composable
    abstract val readyStationTitle: String

    /**
     * The status wrappers are final, as Kotlin members are by default, so all vehicles share this
     * mapping: pending uses the preparing title, awaiting confirmation the ready title.
     */
    @Composable
    fun deliveryPendingText(): String = preparingDeliveryTitle

    @Composable
    fun awaitingConfirmationText(): String = readyStationTitle

    @Composable
    fun deliveryFailedText(): String = getFailedStationTitle()

    /**
     * The finished title and the edit-button text use shared resources, the same for every
     * vehicle.
     */
    @Composable
    fun deliveryFinishedText(): String = stringResource(R.string.onboarding_intro_after_the_delivery_title)

    @Composable
    fun noHandoverText(modelName: String): String = getMissedStationTitle(modelName)

    @Composable
    fun editDeliveryButtonText(): String = stringResource(R.string.onboarding_edit_delivery_details)

    @Composable
    fun upcomingDeliveryInfo(withLink: Boolean, deliveryDetails: DeliveryDetails): AnnotatedString =
        getPreparingDeliveryDetails(withLink, deliveryDetails)

    @Composable
    fun inDeliveryInfo(withLink: Boolean, deliveryDetails: DeliveryDetails): AnnotatedString =
        getInDeliveryDetails(withLink, deliveryDetails)

    /**
     * Converts the drawable anew on every call, at its intrinsic size by default.
     */
    fun markerIcon(context: Context): Bitmap = tooltipIcon(context).toBitmap()
}

/** The e-moped's warm-up texts. */
typealias EmopedAssets = MopedDeliveryTexts

/** The e-bike's warm-up texts; the linked part of a text opens the "bike_delivery" article. */
class EbikeAssets : ScannerProviderInterface() {
    /**
     * getDrawable returns null for a missing resource; the !! then throws instead of passing null
     * on.
     */
    override fun tooltipIcon(context: Context): Drawable =
        ContextCompat.getDrawable(context, R.drawable.tooltip_delivery_bike)!!

    @Composable
    override fun getFailedStationTitle(): String = stringResource(R.string.onboarding_welcome_failed_delivery_station_bike)

    /**
     * vehicleModel fills the placeholder of the missed-station string.
     */
    @Composable
    override fun getMissedStationTitle(vehicleModel: String): String =
        stringResource(R.string.onboarding_welcome_missed_delivery_station_bike, vehicleModel)

    /**
     * Both detail texts share the same link text; withLink decides whether it is marked.
     */
    @Composable
    override fun getInDeliveryDetails(withLink: Boolean, deliveryDetails: DeliveryDetails): AnnotatedString =
        linked(withLink, stringResource(R.string.onboarding_welcome_in_delivery_bike), stringResource(R.string.onboarding_welcome_delivery_bike_hyperlink))

    @Composable
    override fun getPreparingDeliveryDetails(withLink: Boolean, deliveryDetails: DeliveryDetails): AnnotatedString =
        linked(withLink, stringResource(R.string.onboarding_welcome_preparing_delivery_bike), stringResource(R.string.onboarding_welcome_delivery_bike_hyperlink))

    override val preparingDeliveryTitle: String
        @Composable
        get() = stringResource(R.string.onboarding_welcome_preparing_delivery_bike)

    override val readyStationTitle: String
        @Composable
        get() = stringResource(R.string.onboarding_welcome_ready_delivery_station_bike)

    /**
     * With withLink false the text is wrapped plainly, with no spans; otherwise the link substring
     * is underlined and tagged "bike_delivery".
     */
    private fun linked(withLink: Boolean, text: String, link: String): AnnotatedString =
        if (withLink) linkSubstring(text, link, "bike_delivery", SpanStyle(textDecoration = TextDecoration.Underline))
        else buildAnnotatedString { append(text) }
}

/** The delivery's id under the name the warm-up's actions use. */
val DeliveryDetails.deliveryId: String get() = id

/** The background of the small labels (the delivery's address) on the warm-up. */
val RiderThemeColors.labelBackground: Color get() = surface

/** The delivery card: where (address or station) and when (the slot), then the rider's comment. */
@Composable
fun DeliveryDetailsContent(assets: ScannerProviderInterface, bikeDeliveryDetails: DeliveryDetails, latLon: DeliveryLatLon?) {
    // Formatters follow the device's locale: with a 24-hour locale, a 10:00 to 12:00 slot shows
    // "<medium date> 10:00 - 12:00".
    val time = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT)
    val day = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    // Only the start's date is shown, so the end's time always reads as if on the start's day.
    val window = bikeDeliveryDetails.start.format(day) + " " + bikeDeliveryDetails.start.format(time) + " - " + bikeDeliveryDetails.end.format(time)
    Column(Modifier.padding(RiderTheme.textPadding)) {
        SingleText(bikeDeliveryDetails.modelName)
        DetailsText(bikeDeliveryDetails.address, window)
        // Blank or whitespace-only comments leave the line out entirely.
        if (bikeDeliveryDetails.comment.isNotBlank()) SingleText(bikeDeliveryDetails.comment)
    }
}

/** A map view of the delivery address, its camera set from [cameraBuilder]; made once per composition. */
@Composable
fun MapViewFactory(
    coordinates: DeliveryAddressCoordinatesViewModel.Coordinates,
    cameraBuilder: CameraOptions.Builder,
    onMapReady: () -> Unit,
): MapView {
    // Read outside remember, since its calculation block is not composable and cannot read
    // composition locals.
    val context = LocalContext.current
    // Keyed on coordinates alone: new coordinates build a new view, but a changed cameraBuilder
    // with the same coordinates keeps the old camera.
    return remember(coordinates) {
        MapView(context, MapInitOptions(context)).also {
            it.getMapboxMap().setCamera(cameraBuilder.build())
            // Runs once per created view, during composition, after the camera is set.
            onMapReady()
        }
    }
}
