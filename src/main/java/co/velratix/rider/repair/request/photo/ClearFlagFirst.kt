/*
 * A no-argument callable that sets the given Compose boolean state to false on each call.
 */
package co.velratix.rider.repair.request.photo

import androidx.compose.runtime.MutableState

class ClearFlagFirst(
  private val flag: MutableState<Boolean>,
) : () -> Unit {
  override fun invoke() {
    flag.value = false
  }
}
