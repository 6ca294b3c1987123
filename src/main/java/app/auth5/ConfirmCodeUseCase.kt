/*
 * Takes a confirmation code and suspends until it yields an OperationResult.
 */
package app.auth5

interface ConfirmCodeUseCase {
    suspend fun confirmCode(code: String): OperationResult
}
