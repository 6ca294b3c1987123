package domain

/** The estimate of how soon an in-field repair happens, under the name the view-model providers use. */
typealias RepairOptionsUseCase = app.apollo.usecase.ApolloRepairNowEstimatedTimeframeUseCase
