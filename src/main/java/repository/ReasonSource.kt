package repository

import app.api.RepairBookingCancellationReason
import app.flow.ApiResponse

/** Cancels a repair booking with the rider's reason and note. */
interface ReasonSource {
    suspend fun cancelRepair(id: String, reason: RepairBookingCancellationReason, note: String?): ApiResponse<*>
}
