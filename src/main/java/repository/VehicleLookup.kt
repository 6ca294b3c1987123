package repository

/** Sends the hand-over checklist of the delivered vehicle (the checklist action reads it as this use case). */
typealias VehicleLookup = app.apollo.usecase.DeliveryChecklistUseCase
