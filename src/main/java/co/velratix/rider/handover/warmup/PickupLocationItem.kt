/*
 * Builds one lazy-list item that holds a padded contactless subtitle, then a pickup location
 * header for the state's location, with spacers between and after them. The header's bottom-sheet
 * action exists only while stations are loaded. When the action runs, it sets the shared
 * contactless MutableState to true, so any composable reading that state recomposes with the new
 * value.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.pages.LocationHeader
import app.resources2.StringResources
import app.help.RiderTheme
import app.ui.TextLabel

/**
 * List item with the contactless subtitle and the pickup location header
 */
internal class PickupLocationItem(
    private val viewModelState: BookDeliveryAfterTheftViewModel.BookDeliveryState,
    private val contactlessState: MutableState<Boolean>
) {

    /**
     * The list adds this lambda as an item's content, and it renders the helper below with the
     * values given to the constructor.
     */
    val content: @Composable LazyItemScope.() -> Unit = {
        showPickupLocation(viewModelState, contactlessState)
    }

    /**
     * The parameters shadow the constructor fields of the same names, and content passes those
     * same fields in.
     */
    @Composable
    private fun LazyItemScope.showPickupLocation(
        viewModelState: BookDeliveryAfterTheftViewModel.BookDeliveryState,
        contactlessState: MutableState<Boolean>
    ) {
        Box(
            Modifier
                .padding(
                    horizontal = RiderTheme.SpacingMedium
                )
        ) {
            TextLabel(
                text = stringResource(StringResources.book_new_delivery_contactless_subtitle)
            )
        }

        // This gap separates the subtitle from the location header.
        Spacer(Modifier.height(RiderTheme.SpacingM))

        LocationHeader(
            headerText = stringResource(StringResources.book_new_delivery_contactless_pickup_location_title),
            location = viewModelState.location,
            // The bottom sheet can only be opened once the stations are loaded
            showBottomSheet =
                if (viewModelState.submissionState is BookDeliveryAfterTheftViewModel.StationsState.StationsLoaded) {
                    // Because remember is keyed on contactlessState, the same lambda instance is
                    // kept across recompositions, and a new one is made only when a different
                    // MutableState is passed in.
                    remember(contactlessState) { {
                        contactlessState.value = true
                    } }
                } else null,
        )

        // This trailing gap sits below the header, inside the same list item.
        Spacer(Modifier.height(RiderTheme.SpacingL))
    }
}
