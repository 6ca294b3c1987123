/*
 * Models the lock's physical state as a closed set: three fixed states and two carrying a reason
 * enum, each with a debug key that toString returns.
 */
package co.velratix.rider.usecase.lock

sealed class LockHardwareState(val debugKey: String) {
  enum class CouldNotUnlockReason(val debugKey: String) {
    None("none"),
    BlockedBolt("blockedBolt")
  }

  enum class CouldNotLockReason(val debugKey: String) {
    None("none"),
    Movement("movement"),
    BlockedBolt("blockedBolt")
  }

  object Unknown : LockHardwareState("unknown")
  object Unlocking : LockHardwareState("unlocking")
  object Locking : LockHardwareState("locking")

  /**
   * debugKey joins the state and reason keys, so Locked(BlockedBolt) prints as "locked :
   * blockedBolt".
   */
  data class Locked(val reason: CouldNotUnlockReason) : LockHardwareState("locked : ${reason.debugKey}")
  data class Unlocked(val reason: CouldNotLockReason) : LockHardwareState("unlocked : ${reason.debugKey}")

  fun isTransitioning(): Boolean {
    return this is Unlocking || this is Locking
  }

  override fun toString(): String {
    return debugKey
  }
}
