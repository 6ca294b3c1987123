package app.dropoff

/** The name the subscription view model imports for the drop-off info use case. */
typealias FetchDropOffInfoUseCase = app.domain.FetchDropOffInfoUseCase
