package network

/** The result of one hand-over request: its data, or the failure it ended in. */
sealed interface ApiResult<out T> {
    data class Success<out T>(val data: T) : ApiResult<T>
    data class Failure(val reason: String) : ApiResult<Nothing>
}
