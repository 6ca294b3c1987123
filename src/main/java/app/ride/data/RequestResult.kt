package app.ride.data

sealed interface RequestResult {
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
