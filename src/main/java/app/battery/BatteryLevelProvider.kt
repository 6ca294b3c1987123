package app.battery

import app.flow.ApiResponse

/**
 * The bike home's theft-report cancel ("I found my bike") as BikeHomeViewModel takes it;
 * CancelTheftReportAction runs it. Written in CancelTheftReportUseCase.
 */
interface BatteryLevelProvider {
    /** Sends CancelTheftReportMutation: battery.BatteryLevelUnavailable when the report is gone, else Unit. */
    suspend fun execute(): ApiResponse<Any>
}
