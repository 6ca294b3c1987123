package app.ride.data

import java.io.File

/** Uploads a ride's CAN data file to the given URL. */
interface RequestResult {
    suspend operator fun invoke(file: File, url: String): Outcome

    sealed class Outcome {
        object Success : Outcome()
        /**
         * A failure always carries a reason; UnknownReason is the variant without detail.
         */
        data class Failure(val reason: FailureReason) : Outcome() {

            sealed class FailureReason {
                object UnknownReason : FailureReason()
                data class ServerException(val message: String) : FailureReason()
            }
        }
    }
}
