package login

/** The Auth0 half of the e-mail sign-in; ViewModelComponentImpl names it so. */
typealias CompleteEmailVerificationUseCase = app.auth2.AuthZeroCompleteEmailVerificationUseCase
