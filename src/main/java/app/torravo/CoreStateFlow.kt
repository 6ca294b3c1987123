/*
 * Wraps a source flow and forwards only ApiResponseWithData values, dropping everything else. Each
 * collect call wraps the downstream collector in a CoreStateCollector that does the type check.
 */
package app.torravo

import app.flow.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class CoreStateFlow(private val source: Flow<Any>) : Flow<Any> {


    public class CoreStateCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {


        public override suspend fun emit(value: Any) {
            // The star projection checks only the response class. The payload type is not verified
            // here.
            if (value is ApiResponse.ApiResponseWithData<*>) {
                collector.emit(value)
            }
        }
    }

    public override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(CoreStateCollector(collector))
    }
}
