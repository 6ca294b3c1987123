/*
 * Groups the logger, application and notification config used by drop-off code.
 */
package app.dropoff

import android.app.Application
import app.log.Logger2
import app.notifications.NotificationConfig

class DropOffDependencies(
    val logger: Logger2,
    val application: Application,
    val config: NotificationConfig
)
