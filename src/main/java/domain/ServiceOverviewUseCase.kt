package domain

/** The service availability the concierge landing shows; ViewModelComponentImpl names it so. */
typealias ServiceOverviewUseCase = app.apollo.usecase.FetchServiceAvailabilityUseCase
