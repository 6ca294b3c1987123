/*
 * Contract for checking a code sent to an identifier; the result is success or one of three
 * failure kinds.
 */
package app.auth5

interface AuthRepository {
    sealed class VerifyResult {
        object VerifySuccess : VerifyResult()
        data class VerifyFailure(val error: VerifyErrorKind) : VerifyResult()

        enum class VerifyErrorKind { NetworkError, ServerError, WrongCode }
    }

    suspend fun verifyCode(identifier: String, code: String): VerifyResult
}
