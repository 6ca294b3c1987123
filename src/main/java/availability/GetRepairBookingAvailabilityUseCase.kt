package availability

// The repair view model names the availability use case from this package.
typealias GetRepairBookingAvailabilityUseCase = usecase.GetRepairBookingAvailabilityUseCase
