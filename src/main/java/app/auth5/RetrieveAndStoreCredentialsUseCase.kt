/*
 * Takes a phone number and verification code and suspends for an OperationResult.
 */
package app.auth5

interface RetrieveAndStoreCredentialsUseCase {
    suspend operator fun invoke(phoneNumber: String, verificationCode: String): OperationResult
}
