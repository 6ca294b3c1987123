package usecase

import app.graphql2.ScheduleRepairBookingMutation

/** Books an in-field repair; the lock code, when given, is kept for the technician's visit. */
interface ConfirmRepairBooking {
    suspend fun confirm(data: ScheduleRepairBookingMutation, combinationLockCode: String?): ConfirmRepairBookingResult
}

typealias ConfirmRepairBookingResult = app.repair.RepairResult
