/*
 * Contract for submitting an email; success and failure both report the email used, and failures
 * carry one of three kinds.
 */
package app.auth5

interface EmailSubmitter {
    sealed class EmailSubmitResult {
        data class EmailSuccess(val emailUsed: String) : EmailSubmitResult()
        data class EmailFailure(val error: EmailErrorKind, val emailUsed: String) : EmailSubmitResult()

        enum class EmailErrorKind { BadEmail, NetworkError, ServerError }
    }

    suspend fun submitEmail(): EmailSubmitResult
}
