/*
 * Models an upload outcome: the new image URL on success, or one of two failure reasons.
 */
package app.analytics3

sealed interface UploadState {
    sealed class UploadResult {
        data class Success(val newImageUrl: String) : UploadResult()
        data class Failure(val reason: FailureReason) :
            UploadResult() {
            enum class FailureReason {
                CouldNotFetchUploadUrl,
                UploadException,
            }
        }
    }
}
