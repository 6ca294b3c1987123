/*
 * Login result and user identifier types: a login succeeds, is cancelled or fails with one of
 * three kinds.
 */
package app.auth5

interface LoginModels {
    sealed class LoginResult {
        object LoginSuccess : LoginResult()
        object LoginCancelled : LoginResult()
        data class LoginFailure(val error: LoginErrorKind) : LoginResult()

        enum class LoginErrorKind { UnknownUserIdentifier, NetworkError, ServerError }
    }

    /**
     * Sealed, so a when over identifiers is exhaustive with just the email and phone cases.
     */
    sealed interface UserIdentifier {
        val value: String

        data class EmailIdentifier(override val value: String) : UserIdentifier {
        }
        data class PhoneIdentifier(override val value: String) : UserIdentifier
    }
}
