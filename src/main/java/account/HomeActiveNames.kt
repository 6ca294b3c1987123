package account

// The account services HomeActiveViewModel sees its collaborators through, under the names it imports them by.

/** Starts the e-mail verification of the member's address and tells which address it used. */
typealias EmailVerificationUseCase = app.auth5.EmailSubmitter

/** Tells by which provider (Cognito or Auth0) the member signed in. */
typealias AuthProviders = app.auth5.AuthProviderSource
