package app.session

/** The e-mail verification start use case under the name the home view models import it by. */
typealias StartEmailVerificationUseCase = CommonStartEmailVerificationUseCase
