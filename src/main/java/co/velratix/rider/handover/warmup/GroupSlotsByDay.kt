/*
 * A state reducer that puts fetched delivery slots into the loaded slot state. The slots are
 * grouped by the day each slot starts, with days in ascending order.
 */
package co.velratix.rider.handover.warmup

import app.flow.ApiResponse
import app.graphql2.DeliverySlotsQuery
import java.time.temporal.ChronoUnit

internal class GroupSlotsByDay(private val source: ApiResponse<DeliverySlotsQuery.Data2.DeliverySlotsConnection>) :
    (BookDeliveryAfterTheftViewModel.BookDeliveryState2) -> BookDeliveryAfterTheftViewModel.BookDeliveryState2{
        /**
         * Callers must pass a response that carries data, because any other ApiResponse subtype
         * fails the cast here.
         */
        override fun invoke(it: BookDeliveryAfterTheftViewModel.BookDeliveryState2): BookDeliveryAfterTheftViewModel.BookDeliveryState2 =
            it.copy(
                deliverySlotState = BookDeliveryAfterTheftViewModel.DeliverySlotState.DeliverySlotsLoaded(
                    (source as ApiResponse.ApiResponseWithData<DeliverySlotsQuery.Data2.DeliverySlotsConnection>).data.items.groupBy {
                        // Truncating drops the time of day, so slots starting at 09:00 and 14:30
                        // on one date share a key.
                        it.start.truncatedTo(ChronoUnit.DAYS)
                    }.toSortedMap()
                )
            )
    }
