/*
 * Holds reusable Compose content for the delivery-after-theft booking screens: title slots as
 * plain composable lambdas, lazy-list item bodies as LazyItemScope extensions, and design-time
 * previews. The title and item values live in one object, so callers pass the same lambda
 * instances instead of building new ones on each use. Each preview builds a BookDeliveryState by
 * hand. It then renders that state through AnimatedBookDeliveryContent or BookDeliveryScaffold
 * with no-op callbacks and an empty message flow. This lets combinations of location, slot,
 * station and submission state be inspected without a view model.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import app.api.DanceArea
import app.api.Icon
import app.graphql2.TheftReportQuery.TheftReportData.TheftReport.StolenAccessory
import theme.SpacingM
import theme.SpacingMedium
import app.pages.MapUtils
import app.repair.location.LatLng
import location.Location
import app.resources2.StringResources
import app.ui.TextLabels
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.BookDeliveryState
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.DeliverySlotState.DeliverySlotError
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.DeliverySlotState.DeliverySlotsLoaded
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.DeliverySlotState.DeliverySlotsLoading
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.StationsState.StationsError
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.StationsState.StationsLoaded
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.StationsState.StationsLoading
import co.velratix.rider.handover.warmup.BookDeliveryAfterTheftViewModel.SubmissionState
import kotlinx.coroutines.flow.flowOf

/**
 * As a Kotlin object, its lambdas are created once when the object is first accessed and then
 * shared by every caller.
 */
internal object WarmupComposables {
    /**
     * Has no receiver, so it fits any slot that expects a plain composable, unlike the
     * LazyItemScope items below.
     */
    val contactlessTitleContent: (@Composable () -> Unit) = {
        Text(stringResource(StringResources.book_new_delivery_contactless_title))
    }

    /**
     * The LazyItemScope receiver lets this be passed straight as a lazy list item body; the
     * horizontal padding keeps the heading off the list edges.
     */
    val pickupTimeFramesItem: (@Composable LazyItemScope.() -> Unit) = {
        Box(Modifier.padding(horizontal = SpacingMedium)) {
            Text(
                stringResource(StringResources.book_new_delivery_contactless_pickup_time_frames_title),
                fontWeight = FontWeight.e,
                style = MaterialTheme.typography.f
            )
        }
    }

    /**
     * Renders LoadingIndicator as the item body; no height or padding is applied here.
     */
    val spacerItem: (@Composable LazyItemScope.() -> Unit) = {
        LoadingIndicator()
    }

    /**
     * Title for rescheduling the chosen pickup point, read from the same StringResources set as
     * the other titles.
     */
    val reschedulePickupTitleContent: (@Composable () -> Unit) = {
        Text(stringResource(StringResources.onboarding_rechedule_choosed_pickup_point_title))
    }

    val addonsNavTitleContent: (@Composable () -> Unit) = {
        Text(stringResource(StringResources.book_delivery_after_theft_addons_nav_title))
    }

    /**
     * Adds a SpacingM-high spacer after the padded label; the spacer sits outside the Box, so it
     * gets no horizontal padding.
     */
    val addonsMessageItemContent: (@Composable LazyItemScope.() -> Unit) = {
        Box(Modifier.padding(horizontal = SpacingMedium)) {
            TextLabels.TextLabel(text = stringResource(StringResources.book_delivery_after_theft_addons_msg))
        }
        Spacer(Modifier.height(SpacingM))
    }

    /**
     * Idle state with an address-only location, an empty loaded slot list, stations still loading
     * and a null timeslotId.
     */
    @Preview
    @Composable
    private fun DeliveryAfterTheftIdlePreview() {
        // Every field is named, so each preview spells out the whole screen state instead of
        // relying on defaults.
        val state = BookDeliveryState(
            location = Location(
                address = "Example Street 12",
            ),
            timeslotId = null,
            deliverySlotState = DeliverySlotsLoaded(slots = listOf()),
            submissionState = SubmissionState.Idle,
            stationsState = StationsLoading,
            defaultPositionAndZoom = MapUtils.danceAreaPosition(DanceArea.UNKNOWN__),
            stolenAccessories = emptyList()
        )
        // flowOf() with no arguments emits nothing and completes at once, so no messages reach the
        // content.
        AnimatedBookDeliveryContent(
            state = state,
            messages = flowOf(),
            isDayTheme = true,
            onSelectLocation = {},
            onSelectDeliverySlot = {},
            onConfirmReplacementDate = {},
            onDismissReplacementDialog = {},
            onResetSubmission = {}
        )
    }

    /**
     * Same idle setup as above, but both slot and station loading have failed, so the two error
     * branches show together.
     */
    @Preview
    @Composable
    private fun DeliveryAfterTheftIdlePreviewAlt() {
        val state = BookDeliveryState(
            location = Location(
                address = "Example Street 12",
            ),
            timeslotId = null,
            deliverySlotState = DeliverySlotError,
            submissionState = SubmissionState.Idle,
            stationsState = StationsError,
            defaultPositionAndZoom = MapUtils.danceAreaPosition(DanceArea.UNKNOWN__),
            stolenAccessories = emptyList()
        )
        AnimatedBookDeliveryContent(
            state = state,
            messages = flowOf(),
            isDayTheme = true,
            onSelectLocation = {},
            onSelectDeliverySlot = {},
            onConfirmReplacementDate = {},
            onDismissReplacementDialog = {},
            onResetSubmission = {}
        )
    }

    /**
     * Submitting state with timeslot "1", a location that has coordinates, loaded but empty
     * stations and two stolen accessories.
     */
    @Preview
    @Composable
    private fun DeliveryAfterTheftSubmittingPreview() {
        // Each StolenAccessory is built positionally from an Icon and two strings; the two entries
        // make the accessory list non-empty.
        val state = BookDeliveryState(
            location = Location(
                address = "Example Street 12",
                position = LatLng(50.0, 50.0)
            ),
            timeslotId = "1",
            deliverySlotState = DeliverySlotsLoaded(slots = listOf()),
            submissionState = SubmissionState.Submitting,
            stationsState = StationsLoaded(stations = listOf()),
            defaultPositionAndZoom = MapUtils.danceAreaPosition(DanceArea.UNKNOWN__),
            stolenAccessories = listOf(
                StolenAccessory(Icon.MOUNTED_PHONE_PORTRAIT, "AddonPhoneHolder", "Phone holder"),
                StolenAccessory(Icon.BIKE_ELECTRIC, "AddonBasket", "Basket"),
            )
        )
        // Renders BookDeliveryScaffold directly, which takes no theme flag and no replacement-date
        // handlers, unlike AnimatedBookDeliveryContent.
        BookDeliveryScaffold(
            state = state,
            messages = flowOf(),
            onSelectLocation = {},
            onSelectDeliverySlot = {},
            onResetSubmission = {}
        )
    }

    /**
     * No location at all, with slots and stations both still loading.
     */
    @Preview
    @Composable
    private fun DeliveryIdleStatePreview() {
        val state = BookDeliveryState(
            location = null,
            timeslotId = null,
            deliverySlotState = DeliverySlotsLoading,
            submissionState = SubmissionState.Idle,
            stationsState = StationsLoading,
            defaultPositionAndZoom = MapUtils.danceAreaPosition(DanceArea.UNKNOWN__),
            stolenAccessories = emptyList()
        )

        AnimatedBookDeliveryContent(
            state = state,
            messages = flowOf(),
            isDayTheme = true,
            onSelectLocation = {},
            onSelectDeliverySlot = { },
            onConfirmReplacementDate = {},
            onDismissReplacementDialog = {},
            onResetSubmission = { }
        )
    }

    /**
     * The address is set but position is explicitly null, with slots and stations loading, to show
     * an address without coordinates.
     */
    @Preview
    @Composable
    private fun DeliveryIdleStatePreviewWithAddress() {
        val state = BookDeliveryState(
            location = Location(
                address = "Example Street 12",
                position = null
            ),
            timeslotId = null,
            deliverySlotState = DeliverySlotsLoading,
            submissionState = SubmissionState.Idle,
            stationsState = StationsLoading,
            defaultPositionAndZoom = MapUtils.danceAreaPosition(DanceArea.UNKNOWN__),
            stolenAccessories = emptyList()
        )

        AnimatedBookDeliveryContent(
            state = state,
            messages = flowOf(),
            isDayTheme = true,
            onSelectLocation = {},
            onSelectDeliverySlot = { },
            onConfirmReplacementDate = {},
            onDismissReplacementDialog = {},
            onResetSubmission = { }
        )
    }

    /**
     * Slot loading has failed while stations are still loading, pairing an error state with a
     * pending one.
     */
    @Preview
    @Composable
    private fun DeliveryIdleStatePreviewAlt() {
        val state = BookDeliveryState(
            location = Location(
                address = "Example Street 12",
            ),
            timeslotId = null,
            deliverySlotState = DeliverySlotError,
            submissionState = SubmissionState.Idle,
            stationsState = StationsLoading,
            defaultPositionAndZoom = MapUtils.danceAreaPosition(DanceArea.UNKNOWN__),
            stolenAccessories = emptyList()
        )

        AnimatedBookDeliveryContent(
            state = state,
            messages = flowOf(),
            isDayTheme = true,
            onSelectLocation = {},
            onSelectDeliverySlot = { },
            onConfirmReplacementDate = {},
            onDismissReplacementDialog = {},
            onResetSubmission = { }
        )
    }
}
