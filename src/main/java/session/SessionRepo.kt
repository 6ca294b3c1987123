package session

/** The account data TestCaseViewModel is built with (the component hands it createAccountStore()). */
typealias SessionRepo = app.apollo.usecase.AccountDataUseCase
