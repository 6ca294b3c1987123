/*
 * An (Int) -> Unit callback that writes each value it receives into the Compose MutableIntState's
 * intValue.
 */
package co.velratix.rider.home

import androidx.compose.runtime.MutableIntState as s1_2

class IntStateSetter(val state: s1_2) : (Int) -> Unit {

    override fun invoke(value: Int) {
        state.intValue = value
    }
}
