/*
 * A no-argument callback: each call launches a new coroutine in scope that runs observer.b.c().
 */
package co.velratix.rider.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o1.m0_2

class BikeHomeEffectLauncher(
    val scope: CoroutineScope,
    val observer: m0_2
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            observer.b.c()
        }
    }
}
