package cf

import app.graphql2.ScheduleVehicleExchangeMutation

/** Books a vehicle exchange for a repair that needs one. */
interface CreateRepairUseCase {
    suspend fun createRepair(mutation: ScheduleVehicleExchangeMutation): CreateRepairResult
}

typealias CreateRepairResult = app.repair.RepairResult
