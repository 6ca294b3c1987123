package repairbooking

// The repair view model keeps its availability use case under this name.
typealias RepairBookingRepository = usecase.GetRepairBookingAvailabilityUseCase
