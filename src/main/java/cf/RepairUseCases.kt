package cf

// The repair use cases under the names their implementations give them.
typealias ActiveRepairUseCase = repository.RepairRepository
typealias CancelRepairUseCase = repository.ReasonSource
