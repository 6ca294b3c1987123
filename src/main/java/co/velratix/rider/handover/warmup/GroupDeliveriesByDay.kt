/*
 * A reducer that turns a slot response holding data into a map keyed by day and sorted by date,
 * then stores it as the Loaded slot state.
 */
package co.velratix.rider.handover.warmup

import app.flow.ApiResponse
import app.graphql2.DeliverySlotsQuery.Data.DeliverySlotsConnection
import java.time.temporal.ChronoUnit
import java.util.TreeMap

/**
 * Groups the loaded delivery slots by day, ordered by date
 */
internal class GroupDeliveriesByDay(
    private val deliveriesState: ApiResponse<DeliverySlotsConnection>,
) : (RebookDeliveryViewModel.RebookDeliveryState) -> RebookDeliveryViewModel.RebookDeliveryState {

    override fun invoke(setState: RebookDeliveryViewModel.RebookDeliveryState): RebookDeliveryViewModel.RebookDeliveryState {

        // Callers must pass a response that holds data, because any other ApiResponse subtype
        // fails this cast with a ClassCastException.
        val items = (deliveriesState as ApiResponse.ApiResponseWithData<DeliverySlotsConnection>).data.items
        // Each start is truncated to the start of its day, so slots at 09:00 and 15:30 on one day
        // share a key, and the TreeMap keeps the keys in ascending order.
        val deliverySlots = items.groupBy { it.start.truncatedTo(ChronoUnit.DAYS) }
                .let { grouped -> TreeMap(grouped) }

        return setState
            .copy(deliverySlotState = RebookDeliveryViewModel.DeliverySlotState.Loaded(deliverySlots))
    }
}
