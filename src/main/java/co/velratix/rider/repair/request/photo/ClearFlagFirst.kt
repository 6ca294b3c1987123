package co.velratix.rider.repair.request.photo

import u1.t1_2

class ClearFlagFirst(
  private val flag: t1_2<Boolean>,
) : () -> Unit {
  /**
   * Only ever sets false, so repeated calls have no further effect.
   */
  override fun invoke() {
    flag.value = false
  }
}
