/*
 * Passes a source flow through a PendingOnboardingCollector, so collectors receive only
 * ApiResponseWithData values, and the flow completes when the source completes.
 */
package app.torravo

import app.flow.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class PendingOnboardingFlow(private val source: Flow<Any>) : Flow<Any> {


    public class PendingOnboardingCollector(private val collector: FlowCollector<Any>) : FlowCollector<Any> {


        public override suspend fun emit(value: Any) {
            // Anything else the source emits is dropped without notice and never reaches the
            // downstream collector.
            if (value is ApiResponse.ApiResponseWithData<*>) {
                collector.emit(value)
            }
        }
    }

    public override suspend fun collect(collector: FlowCollector<Any>) {
        source.collect(PendingOnboardingCollector(collector))
    }
}
