/*
 * Copies each emitted value, cast to Boolean, into model.isLoading; any non-Boolean value throws.
 */
package app.alvaren

import co.velratix.rider.more.internal.AlvaRenViewModel
import kotlinx.coroutines.flow.FlowCollector

class FlowValueCollector<T>(val model: AlvaRenViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        model.isLoading.value = value as Boolean
    }
}
