/*
 * Lifecycle callbacks that, once registered with the Application, send a Deep Link Opened event
 * through Segment when a created activity's intent carries a data URI. Only onActivityCreated does
 * any work, and the other callbacks are empty.
 */
package app.analytics.events

import android.app.Activity
import android.app.Application
import android.net.Uri
import android.os.Bundle
import app.log.Logger2
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

private const val EVENT_NAME_DEEP_LINK_OPENED = "Deep Link Opened"

/**
 * The callbacks used to track deep link opened events.
 */
class DeepLinkActivityCallbacks(
  val analytics: Analytics,
  private val logger: Logger2,
) : Application.ActivityLifecycleCallbacks {

  override fun onActivityCreated(activity: Activity, state: Bundle?) {
    // Activities launched without an intent data URI return here and send nothing.
    val deepLinkUri: Uri = activity.intent?.data ?: return
    val referrer = activity.referrer
    val props = Properties().apply {
      if (referrer != null) {
        putReferrer(referrer.toString())
      }
      // A failure while copying query parameters or the sanitized url is logged, and the event is
      // still tracked with whatever properties were added before it.
      try {
        for ((key, value) in deepLinkUri.nonBlankQueryParams()) {
          put(key, value)
        }
        put("url", deepLinkUri.sanitizeUri())
      } catch (ex: Exception) {
        logger.error(IllegalStateException(ex))
      }
    }
    analytics.track(EVENT_NAME_DEEP_LINK_OPENED, props)
  }

  /** No-op ⚠️ */
  override fun onActivityStarted(activity: Activity) {}

  /** No-op ⚠️ */
  override fun onActivityResumed(activity: Activity) {}

  /** No-op ⚠️ */
  override fun onActivityPaused(activity: Activity) {}

  /** No-op ⚠️ */
  override fun onActivityStopped(activity: Activity) {}

  /** No-op ⚠️ */
  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

  /** No-op ⚠️ */
  override fun onActivityDestroyed(activity: Activity) {}
}
