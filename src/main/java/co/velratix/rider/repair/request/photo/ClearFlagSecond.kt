/*
 * Invoking this callable writes false into the Compose boolean state it was constructed with.
 */
package co.velratix.rider.repair.request.photo

import androidx.compose.runtime.MutableState

class ClearFlagSecond(
  private val flag: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    flag.value = false
  }
}
