/*
 * Analytics event for a scanned QR code, reporting the unlock method's name lowercased with
 * Kotlin's locale-independent lowercase().
 */
package app.analytics.events

import app.analytics3.AnalyticsEvent

internal data class QrCodeScannedEvent(
  internal val method: UnlockMethod,
) : AnalyticsEvent {

  override val name = "QR Code Scanned"

  override val properties: Map<String, Any?> = mapOf(
    "method" to method.name.lowercase(),
  )

  override fun toString(): String = "QRCodeScanned(method=$method)"
}
