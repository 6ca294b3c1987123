/*
 * Takes an email and verification code and suspends for an OperationResult.
 */
package app.auth5

interface RetrieveAndStoreCredentialsViaEmailUseCase {
    suspend operator fun invoke(email: String, verificationCode: String): OperationResult
}
