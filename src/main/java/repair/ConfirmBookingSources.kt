package repair

// The sources of the confirm-booking step under the interface names its view model keeps them by.
typealias EstimationFetcher = cf.EstimatedTimeframeUseCase
typealias BookingRepository = usecase.ConfirmRepairBooking
typealias AddressResolver = cf.CreateRepairUseCase
