/*
 * Supplies the moped drop-off banner's texts: a fixed title and abort label, plus a message picked
 * from three string resources by the drop-off info. Each message goes through the shared
 * time-message builder with the drop-off deadline.
 */
package app.banners

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource
import subscription.DropOffModels.DropOffInfo

internal object DropOffBanner : DropOffBannerText2() {
    @Composable
    override fun createBannerMessage(dropOffInfo: DropOffInfo): AnnotatedString = when {
        // The station case wins over pausing. It applies when the stations list is non-empty and
        // its first element is non-null, even if pausedUntil is also set.
        dropOffInfo.stations.firstOrNull() != null -> {
            buildTimeMessage(
                stringResId = StringResources.banner_dropoff_station_moped_description,
                date = dropOffInfo.dropOffBeforeDate,
            )
        }
        // Reached only when there is no usable first station. The pausing wording is chosen, but
        // the time shown is still dropOffBeforeDate, not pausedUntil.
        dropOffInfo.pausedUntil != null -> {
            buildTimeMessage(
                stringResId = StringResources.home_active_dropoff_reminder_message_moped_public_space_pausing,
                date = dropOffInfo.dropOffBeforeDate,
            )
        }
        else -> {
            buildTimeMessage(
                stringResId = StringResources.home_active_dropoff_reminder_message_moped_public_space,
                date = dropOffInfo.dropOffBeforeDate,
            )
        }
    }

    @Composable
    override fun titleText(): String = stringResource(StringResources.banner_dropoff_moped_title)

    @Composable
    override fun abortButtonText(): String = stringResource(StringResources.banner_dropoff_moped_abort_cta)
}
