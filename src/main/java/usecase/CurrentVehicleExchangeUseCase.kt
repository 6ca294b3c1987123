package usecase

/** The current vehicle exchange, under the name its implementation gives it. */
typealias CurrentVehicleExchangeUseCase = repository.ExchangeRepository
