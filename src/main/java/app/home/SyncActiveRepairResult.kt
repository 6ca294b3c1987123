package app.home

/** The outcome of cancelling the current exchange, as the home screen names it. */
typealias SyncActiveRepairResult = cf.RepairStatusUseCase.RepairStatusResult
