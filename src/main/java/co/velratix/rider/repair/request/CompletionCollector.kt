/*
 * Calls the callback for each emitted GoNext event and ignores every other value.
 */
package co.velratix.rider.repair.request

import kotlinx.coroutines.flow.FlowCollector

class CompletionCollector<T>(private val callback: () -> Unit) : FlowCollector<T> {
  override suspend fun emit(value: T) {
    if (value == RepairEvent.GoNext.INSTANCE) {
      callback()
    }
  }
}
