/*
 * Sends each analytics event to Segment with device state added. track copies the event's own
 * properties, then adds three keys read at call time: whether fine location permission is granted,
 * the connection state from pelleBex as a raw value, and whether notifications are enabled.
 * Because these keys are written last, they replace any event property with the same name.
 */
package app.graphql2

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.notification.NotificationHelper
import app.permissions.VehicleLockProvider
import app.permissions.ConnectionState
import com.segment.analytics.Analytics
import com.segment.analytics.Properties

class SegmentEventTracker(
  private val analytics: Analytics,
  private val pelleBex: VehicleLockProvider,
  private val notificationHelper: NotificationHelper,
  private val appContext: Context,
) : ErrorListener {
  override fun track(event: AnalyticsEvent) {
    analytics.track(event.name, Properties().apply {
      for ((key, value) in event.properties) {
        putValue(key, value)
      }
      val permissionsGranted = ContextCompat.checkSelfPermission(
          appContext,
          Manifest.permission.ACCESS_FINE_LOCATION
      )
      putValue(
          "location_permissions",
          if (permissionsGranted == PackageManager.PERMISSION_GRANTED) {
            PermissionState.Granted
          } else {
            PermissionState.NotGranted
          }
      )
      putValue(
          "peripheral_status",
          when (pelleBex.connectionStateFlow()) {
            ConnectionState.NotConnected.Init -> BluetoothConnectionState.Init
            ConnectionState.NotConnected.Searching -> BluetoothConnectionState.Searching
            is ConnectionState.NotConnected.WaitingToPair -> BluetoothConnectionState.WaitingToPair
            ConnectionState.NotConnected.Retrying -> BluetoothConnectionState.Searching
            is ConnectionState.Connected -> BluetoothConnectionState.Connected
            ConnectionState.NotConnected.Connecting -> BluetoothConnectionState.Connecting
            ConnectionState.NotConnected.Disconnected -> BluetoothConnectionState.Failed
            is ConnectionState.NotConnected.MissingPermissions -> BluetoothConnectionState.NoPermission
            ConnectionState.NotConnected.NoBluetooth -> BluetoothConnectionState.BluetoothOff
            ConnectionState.NotConnected.MissingVehicleConnectionData -> BluetoothConnectionState.NoPeripheral
          }.rawValue
      )
      // Unknown below Android N
      val notificationsEnabled: Boolean? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          // Read through notificationHelper.application rather than appContext; the safe call also
          // yields null when the service is unavailable, so null has two possible causes.
          notificationHelper.application.getSystemService(NotificationManager::class.java)?.areNotificationsEnabled()
        } else {
          null
        }
      putValue("notifications_enabled", notificationsEnabled)
    })
  }
}
