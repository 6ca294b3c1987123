/*
 * Delegated no-argument function: each call launches a new coroutine in the given scope and
 * returns at once.
 */
package co.velratix.rider.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o1.m0_2

private class BikeHomeLaunchAction(
    private val scope: CoroutineScope,
    private val state: m0_2
) : () -> Unit by ({
    scope.launch {
        state.b.b()
    }

})
