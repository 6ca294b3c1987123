/*
 * Takes a username and password and suspends until an OperationResult comes back.
 */
package app.auth5

interface SignInUseCase {
    suspend operator fun invoke(username: String, password: String): OperationResult
}
