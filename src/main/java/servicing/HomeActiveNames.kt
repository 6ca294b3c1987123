package servicing

// The servicing use cases HomeActiveViewModel sees its collaborators through, under the names it imports them by.

/** The vehicle exchange running for the member, if any. */
typealias CurrentVehicleExchangeUseCase = usecase.CurrentVehicleExchangeUseCase

/** The repairs whose "bike not found" (GalbeNix) notice is due. */
typealias RepairBookingUseCase = app.galbenix.DanceGalbeNixRepairBookingUseCase

/** Cancels the current vehicle exchange and tells how it went. */
typealias RepairStatusUseCase = cf.RepairStatusUseCase
