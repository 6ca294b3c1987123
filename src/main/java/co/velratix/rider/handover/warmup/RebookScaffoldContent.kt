/*
 * Fills a lazy list for the book-delivery screen in a fixed order: the pickup location item, a
 * spacer, then items chosen by the delivery slot state. While slots are loading, one loading item
 * is added. An error, or a loaded map with no entries, adds one error item wired to onRetry.
 * Otherwise each slot of each day becomes its own DeliveryEntryItem, following the map's iteration
 * order, and every item sends picks to onItemSelected.
 */
package co.velratix.rider.handover.warmup

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.help.RiderTheme

/**
 * Content of the scaffold's lazy column
 */
internal class RebookScaffoldContent(
    private val viewModelState: BookDeliveryAfterTheftViewModel.BookDeliveryState,
    private val contactlessState: MutableState<Boolean>,
    private val onRetry: () -> Unit,
    private val pageIndex: Int,
    private val onItemSelected: (String) -> Unit,
) : (LazyListScope) -> Unit {

    /**
     * Invoking the object with a LazyListScope adds every item to that scope and returns Unit.
     */
    override fun invoke(preferences: LazyListScope) =
        preferences.putInCart()

    private fun LazyListScope.putInCart() {
        this.item(
            content = PickupLocationItem(
                viewModelState,
                contactlessState
            ).content
        )

        // This spacer separates the location item from the slot items.
        this.item {
            Spacer(modifier = Modifier.height(RiderTheme.SpacingL))
        }

        // Each of the first two branches adds exactly one item to the list.
        when (viewModelState.deliverySlotState) {
            BookDeliveryAfterTheftViewModel.DeliverySlotState.DeliverySlotsLoading -> {
                item {
                    deliverySlotsLoading()
                }
            }

            BookDeliveryAfterTheftViewModel.DeliverySlotState.DeliverySlotError -> {
                item {
                    deliverySlotError(onRetry)
                }
            }

            is BookDeliveryAfterTheftViewModel.DeliverySlotState.DeliverySlotsLoaded -> {
                val deliverySlotsLoaded = viewModelState.deliverySlotState as BookDeliveryAfterTheftViewModel.DeliverySlotState.DeliverySlotsLoaded

                // An empty map reuses the error item, so the user gets the retry action instead of
                // an empty section.
                if (deliverySlotsLoaded.deliverySlots.isEmpty()) {
                    item {
                        deliverySlotError(onRetry)
                    }
                } else {
                    // The day keys are not rendered, so the slots are flattened: two days holding
                    // 3 and 2 slots add 5 items.
                    for ((k,v) in deliverySlotsLoaded.deliverySlots) {
                        for (slot in v) {
                            item(
                                content = DeliveryEntryItem(
                                    delivery = slot,
                                    viewModelState = viewModelState,
                                    onNoteChanged = onItemSelected,
                                ).content
                            )
                        }
                    }
                }
            }
        }
    }
}
