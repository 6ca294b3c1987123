/*
 * A suspend operation whose call reports only success or failure.
 */
package app.analytics3

interface OperationOutcomes {
    enum class OperationStatus {
        SUCCESS,
        FAILURE,
    }

    suspend operator fun invoke(): OperationStatus
}
