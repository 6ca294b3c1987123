/*
 * Keeps the vehicle-connected notification in step with the service's bound state, the reported
 * lock state, the battery charge and a feature flag. Each combination of the four flows becomes
 * either a notification whose text sums up charge and lock state, or null. The collector posts
 * non-null results, moving the service to the foreground the first time, and passes null to
 * PelleBexService.stopForegroundNotification. The service's stopping flag is the shared state that
 * picks between starting the foreground and a plain notify.
 */
package app.bridge

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import app.design.R
import app.flags2.FeatureFlag
import app.notifications.NotificationChannels
import app.permissions.VehicleLockProvider.LockStateResult
import app.resources2.StringResources
import app.vehicle.PelleBexState
import co.velratix.rider.pelleBex.service.PelleBexService
import co.velratix.rider.usecase.lock.LockHardwareState
import kotlinx.coroutines.flow.combine

internal suspend fun showNotificationWhenAppNotOpen(
    service: PelleBexService,
    connectedState: PelleBexState.ConnectedState,
) {
    val lockState = service.boundState
    val reportedLockState = connectedState.reportedLockStateEmitter
    val batteryStateOfCharge = connectedState.batteryStateOfChargeEmitter
    val startServiceFromScanIntentFlagEnabled = service.vehicleRepository
        .flowOf(FeatureFlag.StartServiceFromScanIntent)
    // combine emits only after all four flows have produced a value, then again whenever any one
    // of them changes.
    combine(
        lockState, reportedLockState, batteryStateOfCharge, startServiceFromScanIntentFlagEnabled,
    ) { isDeviceLocked, vehicleLockValue, stateOfCharge, isNewServiceStarting ->
        val shouldShowForegroundNotification =
            isNewServiceStarting || isDeviceLocked != true
        if (shouldShowForegroundNotification) {
            val stringBuilder = StringBuilder()
            stringBuilder.append("Connected")
            when (stateOfCharge) {
                is LockStateResult.Available -> {
                    // Charge below 30 picks the first symbol and 30 or more the second, so 25
                    // appends that symbol then 25%.
                    if (stateOfCharge.value < 30) {
                        stringBuilder.append(" " + "\uD83E\uDEAB")
                    } else {
                        stringBuilder.append(" " + "\uD83D\uDD0B")
                    }
                    stringBuilder.append(" " + "${stateOfCharge.value}%")
                }

                // With no charge reading, the text keeps only the connected word and any lock
                // part.
                LockStateResult.Unavailable.Unknown -> null
                LockStateResult.Unavailable.NotAvailable -> null

                LockStateResult.Unavailable.Pending -> null
            }
            when (vehicleLockValue) {
                is LockStateResult.Available -> {
                    when (val lockHardwareState = vehicleLockValue.value?.lockHardwareState) {
                        // Transitional states show the state being left: Unlocking still reads
                        // Locked and Locking still reads Unlocked.
                        LockHardwareState.Unlocking,
                        is LockHardwareState.Locked,
                        ->
                            stringBuilder.append(" " + "\uD83D\uDD12 Locked")

                        LockHardwareState.Locking,
                        is LockHardwareState.Unlocked,
                        ->
                            stringBuilder.append(" " + "\uD83D\uDD13 Unlocked")

                        LockHardwareState.Unknown, null -> null /* Do nothing */
                    }
                }

                // Without a lock value, nothing about the lock is appended.
                LockStateResult.Unavailable.Unknown -> {
                }

                LockStateResult.Unavailable.NotAvailable -> {
                }

                LockStateResult.Unavailable.Pending -> {
                }
            }

            val body = stringBuilder.toString()
            val notificationHelper = service.vehicleSessionManager
            // Looked up but not used
            notificationHelper.context.getString(
                StringResources.notification_connected_vehicle_title,
            )
            val kind = NotificationChannels.NotificationKind.BikeConnect
            val channels = notificationHelper.notificationChannels
            val channelKey = channels.channelId(kind)
            val channelId = channels.channelId(kind)
            val context = notificationHelper.context
            // The builder and setChannelId both take the BikeConnect channel id, and tapping the
            // notification uses an intent handler that ignores the intent.
            val builder = NotificationCompat.Builder(context, channelId)
            builder.setSmallIcon(R.drawable.ic_stat_ic_notification)
            builder.setContentText(body)
            builder.setChannelId(channelKey)
            builder.setContentIntent(channels.createPendingIntent(context, null, NoOpIntentHandler))
            builder.build()
        } else {
            null
        }
    }.collect { notification ->
        if (notification != null) {
            val context = service
            // Once stopping has been set, later notifications only replace the posted one under
            // the same id.
            if (service.stopping) {
                val notificationManager =
                    context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                notificationManager.notify(VehicleConstants.BIKE_CONNECT_NOTIFICATION_ID, notification)
            } else {
                try {
                    // Set before the start attempt, so even if the start throws, later emissions
                    // take the notify branch.
                    service.stopping = true
                    // Q and later pass the location and connected-device service types, O through
                    // P start foreground without types, and older versions only post the
                    // notification.
                    when (Build.VERSION.SDK_INT) {
                        in Build.VERSION_CODES.Q..Int.MAX_VALUE -> {
                            ServiceCompat.startForeground(
                                context,
                                VehicleConstants.BIKE_CONNECT_NOTIFICATION_ID,
                                notification,
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION
                                    or ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE,
                            )
                        }

                        in Build.VERSION_CODES.O..Build.VERSION_CODES.P -> {
                            context.startForeground(
                                VehicleConstants.BIKE_CONNECT_NOTIFICATION_ID,
                                notification,
                            )
                        }

                        else -> {
                            val notificationManager =
                                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                            notificationManager.notify(VehicleConstants.BIKE_CONNECT_NOTIFICATION_ID, notification)
                        }
                    }
                } catch (exception: Exception) {
                    // The failure is logged and collection carries on with the next emission.
                    service.logger.error(exception)
                }
            }
        } else {
            // Null from the combine step, such as bound state true with the flag off, goes to
            // stopForegroundNotification.
            PelleBexService.stopForegroundNotification(service)
        }
    }
}
