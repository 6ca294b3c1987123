package app.apollo.usecase

/** The identity check request; ViewModelComponentImpl names it so. */
typealias ApolloIdVerificationRequestUseCase = ApolloGetIdVerificationRequestUseCase
