package app.apollo.usecase

import app.flow.ApiResponse
import app.graphql2.DeliveryChecklistMutation

/** Sends which accessories the member found in the delivery (true) and which were missing. */
interface DeliveryChecklistRepository {
    suspend fun fetchDeliveryChecklist(deliveryBookingId: String, checklist: Map<String, Boolean>): ApiResponse<DeliveryChecklistMutation.Data>
}
