/*
 * General success-or-failure outcome whose failure carries one of three error kinds.
 */
package app.auth5

sealed class OperationResult {
    object Success : OperationResult()
    data class Failure(val error: ErrorKind) : OperationResult()
    enum class ErrorKind { IncorrectCode, NetworkError, ServerError }
}
