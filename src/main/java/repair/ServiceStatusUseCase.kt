package repair

/** The current vehicle exchange, watched over the delivery details; ViewModelComponentImpl names it so. */
typealias ServiceStatusUseCase = app.repair.ApolloCurrentVehicleExchangeUseCase
