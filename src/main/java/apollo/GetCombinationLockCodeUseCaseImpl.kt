package apollo

/** CombinationLockViewModel names the combination lock code use case by its implementation name. */
typealias GetCombinationLockCodeUseCaseImpl = app.apollo.usecase.GetCombinationLockCodeUseCase
