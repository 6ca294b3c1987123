package app.graphql2

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import co.velratix.rider.MainActivity
import app.config.AppConfigKey
import app.notifications.Environment2

internal class ViewSubscribeUrlCoroutine(
    private val activity: MainActivity,
    private val config: AppConfigKey
) {

    suspend fun run() {
        // reading the use case fails if it is unset; the environment itself is always production
        activity.appEnvironment
        // Because both sides are fixed constants, the configuration provider branch is the one
        // that runs.
        val str: String = if (Environment2.Production == Environment2.Development) {
            config.developmentValue
        } else {
            activity.mobileConfigurationProvider.readValue(config)
        }

        // Uri.parse does no validation, so whatever string the configuration holds is handed to a
        // VIEW intent as is.
        ContextCompat.startActivity(activity, Intent(Intent.ACTION_VIEW, Uri.parse(str)), null)
    }
}
