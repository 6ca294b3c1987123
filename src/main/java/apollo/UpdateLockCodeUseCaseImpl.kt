package apollo

/** The lock-code use case under the name the manual unlock code view model imports it by. */
typealias UpdateLockCodeUseCaseImpl = app.apollo.usecase.UpdateLockCodeUseCase
