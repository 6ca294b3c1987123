/*
 * Converts a throwable with toErrorResponse and emits that response to the collector, in the shape
 * a flow catch handler takes.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

class ErrorToResultMapper : suspend (FlowCollector<ApiResponse<Any?>>, Throwable) -> Unit {

    override suspend operator fun invoke(
        collector: FlowCollector<ApiResponse<Any?>>,
        cause: Throwable,
    ) {
        val response = cause.toErrorResponse()
        collector.emit(response)
    }

}
