package session

/** Completes the e-mail (backup) sign-in through Auth0 or Cognito; ViewModelComponentImpl names it so. */
typealias BackupLoginUseCase = app.session.CommonCompleteEmailVerificationUseCase
