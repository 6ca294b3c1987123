/*
 * Analytics event for a lock failure, sending the error type's readable raw value and the firmware
 * version, which may be null.
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent

class LockErrorEvent(
  errorType: LockErrorType,
  firmwareVersion: String?,
) : AnalyticsEvent {
  /**
   * Raw values, not constant names, reach analytics.
   */
  enum class LockErrorType(val rawValue: String) {
    CouldNotCloseBoltBlocked("Could not close bolt blocked"),
    CouldNotCloseMovement("Could not close movement"),
    CouldNotOpenBoltBlocked("Could not open bolt blocked");
  }

  override val name = "Lock Error"

  override val properties: Map<String, Any?> = mapOf(
    "error_type" to errorType.rawValue,
    "firmware_version" to firmwareVersion,
  )
}
