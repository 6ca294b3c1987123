/*
 * Increments the shared counter and offers the new value to the retry channel without suspending.
 */
package app.pairing

import kotlinx.coroutines.channels.Channel
import kotlin.jvm.internal.Ref.IntRef

internal class RetryCounterBump(
    private val retryChannel: Channel<Int>,
    private val counter: IntRef,
) : () -> Unit {
    override fun invoke() {
        retryChannel.trySend(++counter.element)
    }
}
