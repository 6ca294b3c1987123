package app.galbenix

/** The moped home's name for the repairs whose GalbeNix notice is due. */
typealias GalbeNixRepairBookingUseCase = DanceGalbeNixRepairBookingUseCase

/** The repair ids as their notices fall due. */
operator fun DanceGalbeNixRepairBookingUseCase.invoke() = observeRepairIds()
