package account

/** The account data TestCaseViewModel reads the member's e-mail from. */
typealias AccountRepository = app.apollo.usecase.AccountDataUseCase
