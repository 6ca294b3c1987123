package app.auth5

interface LoginModels {
    sealed class LoginResult {
        object LoginSuccess : LoginResult()
        /**
         * Cancellation is its own result, not a Failure kind.
         */
        object LoginCancelled : LoginResult()
        data class Failure(val error: LoginErrorKind) : LoginResult()

        enum class LoginErrorKind { UnknownUserIdentifier, NetworkError, ServerError }
    }

    /**
     * Sealed, so a when over Email and PhoneNumber is exhaustive.
     */
    sealed interface UserIdentifier {
        val value: String

        data class Email(override val value: String) : UserIdentifier {
        }
        data class PhoneNumber(override val value: String) : UserIdentifier
    }
}
