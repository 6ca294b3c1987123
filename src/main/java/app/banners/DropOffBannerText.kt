/*
 * Chooses the bike drop-off banner's message, title and abort-button text from string resources by
 * overriding the composable hooks of DropOffBannerText2.
 */
package app.banners

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.resources2.StringResources
import androidx.compose.ui.text.AnnotatedString
import subscription.DropOffModels

internal object DropOffBannerText : DropOffBannerText2() {
  @Composable
  override fun createBannerMessage(dropOffInfo: DropOffModels.DropOffInfo): AnnotatedString {
    // Only the first station is checked; let runs even when firstOrNull returns null for an empty
    // list, which moves the choice on to pausedUntil.
    return dropOffInfo.stations.firstOrNull().let { station ->
      val dropOffBeforeDate = dropOffInfo.dropOffBeforeDate
      // Station drop-off first, then a paused public-space drop-off, else a plain public-space drop-off.
      when {
        // A station takes precedence even when pausedUntil is set; for example, one station plus a
        // pause still yields the station description.
        station != null -> buildTimeMessage(StringResources.banner_dropoff_station_bike_description, dropOffBeforeDate)

        dropOffInfo.pausedUntil != null -> {
          buildTimeMessage(StringResources.home_active_dropoff_reminder_message_bike_public_space_pausing, dropOffBeforeDate)
        }

        else -> buildTimeMessage(StringResources.home_active_dropoff_reminder_message_bike_public_space, dropOffBeforeDate)
      }
    }
  }

  @Composable
  override fun abortButtonText(): String = stringResource(StringResources.banner_dropoff_keep_bike)

  @Composable
  override fun titleText(): String = stringResource(StringResources.banner_dropoff_title_bike)
}
