/*
 * A function object that writes each string it receives into the given MutableState.
 */
package co.velratix.rider.support

import androidx.compose.runtime.MutableState

class StringValueSetter(val state: MutableState<String>) : (String) -> Unit {
  override fun invoke(value: String) {
    state.value = value
  }
}
