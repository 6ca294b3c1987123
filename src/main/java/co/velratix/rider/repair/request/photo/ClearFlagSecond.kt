package co.velratix.rider.repair.request.photo

import u1.t1_2

class ClearFlagSecond(
  private val flag: t1_2<Boolean>,
) : () -> Unit {
  /**
   * Idempotent: the flag stays false however often this runs.
   */
  override fun invoke() {
    flag.value = false
  }
}
