package domain

/** The delivery slots and pickup types of a (re)booking; ViewModelComponentImpl names it so. */
typealias DeliverySlotsUseCase = app.apollo.usecase.PickupTypeUseCase
