/*
 * Callable action that sets the held cancellation-flow state back to null each time it is invoked;
 * the Unit.also form only returns Unit after that write.
 */
package co.velratix.rider.more.subscription.yoursubscription

import androidx.compose.runtime.MutableState
import app.graphql2.CancellationFlowQuery.Data.CancellationFlow

internal class ClearStateAction(
    private val state: MutableState<CancellationFlow?>,
) : () -> Unit {
    override fun invoke(): Unit = Unit.also {
        state.value = null
    }
}
