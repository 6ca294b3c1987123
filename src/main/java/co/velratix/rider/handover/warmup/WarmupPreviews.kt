/*
 * Preview fixtures for the rebook-delivery screen: a few reusable composable content slots and
 * five preview functions. Each preview builds a RebookDeliveryState by hand, varying the address,
 * instructions, delivery-slot state and stations state. It then passes that state to
 * RebookDeliveryContent with a fixed delivery number, an empty event list and empty callbacks. No
 * view model or shared state is involved, so each preview stands alone. Its output comes from the
 * literals written here, apart from the one slot state built from the current clock.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.api.DanceArea
import app.help.SpacingMedium
import app.pages.MapUtils
import app.repair.location.Location
import co.velratix.rider.R
import kotlinx.collections.immutable.persistentListOf
import kotlinx.datetime.Clock

object WarmupPreviews {
    /**
     * Empty slot for a RowScope, so a row that receives it shows no address-locator content.
     */
    val addressLocatorContent: @Composable RowScope.() -> Unit = {}

    /**
     * Static text slot for the delivery-details string. It reads no state, so it looks the same
     * wherever it is placed.
     */
    val deliveryDetailsContent: @Composable () -> Unit = {
        Text(text = stringResource(R.string.handover_book_delivery_details))
    }

    /**
     * Lazy-list item slot in which the Box pads only horizontally, by SpacingMedium, and pins its
     * child to the top-start corner.
     */
    val deliveryDateContent: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier.padding(horizontal = SpacingMedium),
            contentAlignment = Alignment.TopStart,
        ) {
            // The title starts from the theme's bodyLarge style but overrides its weight to bold.
            Text(
                text = stringResource(R.string.book_new_delivery_date_and_time_title),
                style = MaterialTheme.typography.bodyLarge,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    /**
     * Static text slot showing the chosen-pickup-point title string.
     */
    val pickupPointContent: @Composable () -> Unit = {
        Text(text = stringResource(R.string.onboarding_rechedule_choosed_pickup_point_title))
    }

    /**
     * Lazy-list item slot whose only content is a loading indicator.
     */
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator()
    }

    @PreviewAll
    @Composable
    internal fun RebookDeliveryPreviewIcon() {
        // The second and fourth arguments sit between named ones without names, so they rely on
        // the constructor's parameter order. The fourth is the delivery-slot state, here Loaded
        // with Clock.System.now(), so the timestamp changes on every render.
        val state = RebookDeliveryViewModel.RebookDeliveryState(
            existingAddress = Location("Beispielstraße 12"),
            null,
            existingInstructions = "Here are some instructions",
            (RebookDeliveryViewModel.DeliverySlotState.Loaded(
                Clock.System.now()
            )),
            submissionState = RebookDeliveryViewModel.SubmissionState.Idle,
            contactlessDelivery = false,
            stationsState = (RebookDeliveryViewModel.StationsState.Loading),
            danceMapViewArea = (MapUtils.danceAreaPosition(DanceArea.UNKNOWN__)),
        )
        // The callbacks are all empty lambdas, so clicks do nothing. contactlessDeliveryPreference
        // is true while the state's contactlessDelivery is false, so the screen receives two
        // different values.
        RebookDeliveryContent(
            deliveryNumber = "123",
            contactlessDeliveryPreference = true,
            viewState = state,
            events = persistentListOf(),
            onAddressClicked = {},
            onInstructionsClicked = {},
            onPickupPointClicked = {},
            onBackClicked = {},
            onRetry = {},
            onConfirmClicked = {},
        )
    }

    @PreviewAll
    @Composable
    internal fun RebookDeliveryPreviewSlot() {
        // Same state as RebookDeliveryPreviewIcon except the slot is Unavailable, which carries no
        // timestamp, so this preview renders the same each time.
        val state = RebookDeliveryViewModel.RebookDeliveryState(
            existingAddress = Location("Beispielstraße 12"),
            null,
            existingInstructions = "Here are some instructions",
            RebookDeliveryViewModel.DeliverySlotState.Unavailable,
            submissionState = RebookDeliveryViewModel.SubmissionState.Idle,
            contactlessDelivery = false,
            stationsState = (RebookDeliveryViewModel.StationsState.Loading),
            danceMapViewArea = (MapUtils.danceAreaPosition(DanceArea.UNKNOWN__)),
        )
        // Identical call to the first preview; only the state passed as viewState differs.
        RebookDeliveryContent(
            deliveryNumber = "123",
            contactlessDeliveryPreference = true,
            viewState = state,
            events = persistentListOf(),
            onAddressClicked = {},
            onInstructionsClicked = {},
            onPickupPointClicked = {},
            onBackClicked = {},
            onRetry = {},
            onConfirmClicked = {},
        )
    }

    @PreviewAll
    @Composable
    internal fun RebookDeliveryPreviewAddress() {
        // Location gets an explicit null second argument here, and the slot state is Loading
        // rather than Loaded or Unavailable.
        val state = RebookDeliveryViewModel.RebookDeliveryState(
            existingAddress = Location("Beispielstraße 12", null),
            null,
            existingInstructions = "Here are some instructions",
            (RebookDeliveryViewModel.DeliverySlotState.Loading),
            submissionState = RebookDeliveryViewModel.SubmissionState.Idle,
            contactlessDelivery = false,
            stationsState = (RebookDeliveryViewModel.StationsState.Loading),
            danceMapViewArea = (MapUtils.danceAreaPosition(DanceArea.UNKNOWN__)),
        )
        // events is an empty persistent list, so the content gets no one-off events to react to.
        RebookDeliveryContent(
            deliveryNumber = "123",
            contactlessDeliveryPreference = true,
            viewState = state,
            events = persistentListOf(),
            onAddressClicked = {},
            onInstructionsClicked = {},
            onPickupPointClicked = {},
            onBackClicked = {},
            onRetry = {},
            onConfirmClicked = {},
        )
    }

    @PreviewAll
    @Composable
    internal fun RebookDeliveryPreviewEmpty() {
        // A null address and null instructions cover the empty case, while the slot and stations
        // states stay Loading.
        val state = RebookDeliveryViewModel.RebookDeliveryState(
            existingAddress = null,
            null,
            existingInstructions = null,
            (RebookDeliveryViewModel.DeliverySlotState.Loading),
            submissionState = RebookDeliveryViewModel.SubmissionState.Idle,
            contactlessDelivery = false,
            stationsState = (RebookDeliveryViewModel.StationsState.Loading),
            danceMapViewArea = (MapUtils.danceAreaPosition(DanceArea.UNKNOWN__)),
        )
        // Same fixed arguments as the other previews, so any difference on screen comes from the
        // null fields in the state.
        RebookDeliveryContent(
            deliveryNumber = "123",
            contactlessDeliveryPreference = true,
            viewState = state,
            events = persistentListOf(),
            onAddressClicked = {},
            onInstructionsClicked = {},
            onPickupPointClicked = {},
            onBackClicked = {},
            onRetry = {},
            onConfirmClicked = {},
        )
    }

    @PreviewAll
    @Composable
    internal fun RebookDeliveryPreview() {
        // The only preview whose stationsState is Empty rather than Loading; the slot is
        // Unavailable, as in RebookDeliveryPreviewSlot.
        val state = RebookDeliveryViewModel.RebookDeliveryState(
            existingAddress = Location("Beispielstraße 12"),
            null,
            existingInstructions = "Here are some instructions",
            RebookDeliveryViewModel.DeliverySlotState.Unavailable,
            submissionState = RebookDeliveryViewModel.SubmissionState.Idle,
            contactlessDelivery = false,
            stationsState = (RebookDeliveryViewModel.StationsState.Empty),
            danceMapViewArea = (MapUtils.danceAreaPosition(DanceArea.UNKNOWN__)),
        )
        // As in every preview, deliveryNumber is the literal "123" and no callback does anything.
        RebookDeliveryContent(
            deliveryNumber = "123",
            contactlessDeliveryPreference = true,
            viewState = state,
            events = persistentListOf(),
            onAddressClicked = {},
            onInstructionsClicked = {},
            onPickupPointClicked = {},
            onBackClicked = {},
            onRetry = {},
            onConfirmClicked = {},
        )
    }
}
