/*
 * Lets a callback taking an Int write into a MutableState.
 */
package co.velratix.rider.inactive

import androidx.compose.runtime.MutableState

internal class IntStateSetter(
  private val state: MutableState<Int?>,
) : (Int) -> Unit
{
  override fun invoke(value: Int) {
    state.value = value
  }
}
