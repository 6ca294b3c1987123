package repairdata

// The implementations the confirm-booking view model is built with: app.repair.ConfirmRepairBookingUseCase
// and app.repair.ApolloRepairUseCase. Both are internal classes, so the (public) view model names them
// by the interfaces they implement.
typealias BookingRepositoryImpl = usecase.ConfirmRepairBooking
typealias AddressResolverImpl = cf.CreateRepairUseCase
