package flow

import app.flow.ApiResponse

/** Runs block with the response's data when it carries data, and does nothing on an error. */
suspend fun <T> ApiResponse<T>.ifSuccessSuspend(block: suspend (T) -> Unit) {
    if (this is ApiResponse.ApiResponseWithData) block(data)
}
