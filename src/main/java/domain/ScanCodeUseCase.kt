package domain

import kotlinx.coroutines.flow.Flow
import network.ApiResult
import network.ScanRequest

/** Sends a scanned code to the server; [reason] names the request in the logs. */
interface ScanCodeUseCase {
    suspend fun scan(reason: String, request: ScanRequest): Flow<ApiResult<*>>
}
