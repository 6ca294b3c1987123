package apollo

/** The lock screens' view models name the vehicle use case by its implementation name. */
typealias VehicleUseCaseImpl = app.apollo.usecase.VehicleUseCase
