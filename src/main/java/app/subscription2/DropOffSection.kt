/*
 * Builds the drop-off section of the subscription screen. When drop-off info exists and is
 * enabled, the drop-off body is wrapped in a composable lambda and given to ContentSection;
 * otherwise ContentSection gets null. The body receives one remembered router, action objects that
 * track an event before running a screen callback, and the station lambda from DropOffComposables.
 * ShowStationStatus draws a map only when a station's position converts to a location.
 */
package app.subscription2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.analytics3.ErrorListener
import app.analytics3.rememberRideStore
import app.dropoff.DropOffConfig.DropOffInfo
import app.help.ContentSection
import app.help.SpacingM
import app.help.contentSectionLeading
import app.help.contentSectionTrailing
import app.pages.LocationComposables
import app.pages.MapUtils
import app.repair.location.LatLng
import app.stations.StationsResponse.Data.StationDetails
import app.subscription2.DropOffComposables.dropOffLambda
import co.velratix.rider.RiderFeatures.Experience.ExperienceType
import co.velratix.rider.common.banners.dropOffBody
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel

object DropOffSection {
    /**
     * A singleton implementing the function type, so it can be handed to rememberRideStore. Each
     * invoke makes exactly one track call on the listener it receives.
     */
    object NoOpRequestConfigurator : (ErrorListener) -> Unit {
        override fun invoke(router: ErrorListener) {
            router.track(
                com.google.firebase.perf.util.l_2()
            )
        }
    }

    @Composable
    fun DropOffContent(
        experienceType: ExperienceType,
        dropOffInfo: DropOffInfo?,
        viewModel: YourSubscriptionViewModel,
        onDropOffNow: () -> Unit,
        onSelectPreferredDropoffStation: () -> Unit,
        onSelectStationAndStartDropoff: () -> Unit,
        onContactUs: () -> Unit
    ) {
        // This single router is passed to both banner actions below, so their events all go
        // through the same listener.
        val router = rememberRideStore(NoOpRequestConfigurator)

        // Stays null when dropOffInfo is null or dropOffEnabled is false. In that case no drop-off
        // body is built.
        val dropOffContent: (@Composable () -> Unit)? = dropOffInfo
            ?.takeIf { it.dropOffEnabled }
            ?.let { dropOff ->
                @Composable {
                    Column {
                        // Adds a SpacingM gap above the body, matching the horizontal padding
                        // applied to it.
                        Spacer(Modifier.height(SpacingM))
                        // Only the open-request path goes through OpenRequestAction, which tracks
                        // DropOffStartedEvent before calling onDropOffNow. The station-select and
                        // contact callbacks are passed straight through with no tracking.
                        dropOffBody(
                            modifier = Modifier.padding(
                                horizontal = SpacingM
                            ),
                            experienceType = experienceType,
                            dropOffInfo = dropOff,
                            animatedAction = AnimatedDropOffBannerAction(
                                router,
                                viewModel,
                                null
                            ),
                            openRequest = OpenRequestAction(
                                router = router,
                                onComplete = onDropOffNow
                            ),
                            dropOffLambda = dropOffLambda,
                            onSelectPreferredDropoffStation = onSelectPreferredDropoffStation,
                            onSelectStationAndStartDropoff = onSelectStationAndStartDropoff,
                            onContactUs = onContactUs
                        )
                    }
                }
            }
        // ContentSection receives the nullable lambda together with the shared leading and
        // trailing content.
        ContentSection(dropOffContent, contentSectionLeading, contentSectionTrailing)
    }


    @Composable
    fun ShowStationStatus(station: StationDetails) {
        // stationToLocation can return null, and then nothing is drawn, leaving the calling slot
        // empty.
        val pointLocation = MapUtils.stationToLocation(station.position)
        if (pointLocation != null) LocationComposables.LocationMap(
            geoPoint = LatLng(pointLocation.latitude, pointLocation.longitude),
            isEnabled = true
        )
    }

}
