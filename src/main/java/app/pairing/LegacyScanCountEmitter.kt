/*
 * Emits the current value held in the shared scan-attempt counter reference.
 */
package app.pairing

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.emitScanAttempt(counter: Ref.IntRef) = emit(counter.element)
