/*
 * Draws the bike home's panel as a full-width surface pinned to the bottom of the padded screen.
 * It reports only its measured height and the rider's taps, each passed to one of the callbacks.
 * The panel reads the home state piece by piece: an optional greeting and weather line, the
 * connection line, an optional battery line, the widget card, a theft or exchange card, and the
 * fixed shortcuts. HomeWidgetCard chooses the slot's content by HomeWidget case and routes its
 * buttons to the callbacks passed down from the home. While the transition targets map exploring
 * nothing is composed, so no new height is reported.
 */
package homecontent

import android.companion.CompanionDeviceManager
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.velratix.rider.R
import co.velratix.rider.fragment.HomeTaskWidgetHomeWidgetFragment
import co.velratix.rider.home.BikeHomeViewModel
import co.velratix.rider.home.BikeHomeViewModel.BikeStatus.Nearby.Connection
import co.velratix.rider.home.HomeWeatherState
import co.velratix.rider.home.bike
import homewidget.HomeWidget

/**
 * The bike home over its map: greeting and weather, the bike's connection and battery, the widget
 * slot (task, notice, scanning or a missing permission), theft and exchange notes, the rides
 * preview and the contact and support shortcuts. Its height is reported in pixels, so the map can
 * keep the bike above it.
 */
@Composable
fun BikeHomeContent(
    state: BikeHomeViewModel.BikeHomeState,
    transition: Transition<BikeHomeViewModel.HomeMode>,
    contentPadding: PaddingValues,
    companionDeviceManager: CompanionDeviceManager,
    onUnlockBike: () -> Unit,
    widget: HomeWidget?,
    onRequestPermissions: () -> Unit,
    onEnableBluetooth: (() -> Unit)?,
    onOpenSettings: () -> Unit,
    onLocateBike: () -> Unit,
    onShowContactUs: () -> Unit,
    onCancelExchange: () -> Unit,
    onRefreshTheftReport: () -> Unit,
    onShowConnectivityTroubleshooting: () -> Unit,
    onContentHeight: (Int) -> Unit,
    onShowRides: () -> Unit,
    onOpenLink: (String) -> Unit,
    onDismissWidget: () -> Unit,
) {
    // While exploring the map only the map is shown.
    if (transition.targetState == BikeHomeViewModel.HomeMode.ExploreMap) return
    // The Box takes the whole screen inside contentPadding and aligns its child to the bottom
    // center, so the panel grows upward from the bottom edge whatever its height.
    Box(Modifier.fillMaxSize().padding(contentPadding), contentAlignment = Alignment.BottomCenter) {
        // The reported height is the surface's in pixels and includes the column's padding; for
        // example, 300 px of rows at density 2 gives 300 + 2 × 16 dp × 2 = 364.
        Surface(Modifier.fillMaxWidth().onSizeChanged { onContentHeight(it.height) }) {
            // The 8 dp gaps fall only between rows that are present, so a missing greeting,
            // weather or battery line leaves no empty space.
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // The greeting shows only when firstName is not null, with the name as the
                // string's format argument.
                state.firstName?.let { Text(stringResource(R.string.home_screen_greeting, it)) }
                (state.weatherCondition as? HomeWeatherState.Available)?.let {
                    // Only Available weather shows. The temperature is printed unchanged, followed
                    // by a degree sign, a space and the message resource, so 12 gives "12° " and
                    // then the message.
                    Text("${it.temperature}° " + stringResource(it.weatherMessage))
                }
                // The connection is null unless the bike is Nearby, and null falls to the
                // not-connected text below.
                val connection = (state.bike as? BikeHomeViewModel.BikeStatus.Nearby)?.connection
                Text(
                    stringResource(
                        when (connection) {
                            // Only Connected and BluetoothOff have texts of their own; every other
                            // connection, and a bike that is not nearby, reads as not connected.
                            Connection.Connected -> R.string.home_screen_connected
                            Connection.BluetoothOff -> R.string.home_screen_bluetooth_off
                            else -> R.string.home_screen_not_connected
                        },
                    ),
                )
                (state.batteryLevelAvailability as? BikeHomeViewModel.BatteryLevelAvailability.Supported)
                    ?.currentPercentageRemaining?.let { Text(stringResource(R.string.home_screen_battery, it)) }
                // Without a widget no card is drawn and no gap is added.
                if (widget != null) {
                    // onEnableBluetooth may be null here; the card then routes that button to
                    // onOpenSettings.
                    HomeWidgetCard(widget, onRequestPermissions, onEnableBluetooth, onOpenSettings, onOpenLink, onDismissWidget)
                }
                // Only Theft and Exchange availabilities add a card; any other availability adds
                // nothing.
                when (val availability = state.bikeAvailability) {
                    // The theft card (app/ixdanor/TheftReportScreens.kt): the theft form, and "I found my bike".
                    is BikeHomeViewModel.BikeAvailability.Theft -> app.ixdanor.TheftReportScreen(availability.theftReportFormUrl, onRefreshTheftReport)
                    // The exchange's card (app/ixdanor/IxdaNorScreen.kt): tracking, a failed delivery, or the reason
                    // with its times and, for an exchange the rider reported, cancelling it.
                    is BikeHomeViewModel.BikeAvailability.Exchange -> app.ixdanor.ShowIxdaNor(availability.deliveryDetails, onCancelExchange)
                    else -> Unit
                }
                // The unlock button is always shown and always fills the width.
                Button(onUnlockBike, Modifier.fillMaxWidth()) { Text(stringResource(R.string.home_screen_unlock)) }
                TextButton(onLocateBike) { Text(stringResource(R.string.home_screen_locate)) }
                // The rides shortcut appears only when latestRides is not null; an empty list
                // still shows it, with a count of 0 as its argument.
                state.latestRides?.let { rides ->
                    TextButton(onShowRides) { Text(stringResource(R.string.home_screen_rides, rides.size)) }
                }
                // The contact and troubleshooting shortcuts are always present and only forward
                // the tap.
                TextButton(onShowContactUs) { Text(stringResource(R.string.home_screen_contact_us)) }
                TextButton(onShowConnectivityTroubleshooting) { Text(stringResource(R.string.home_screen_troubleshooting)) }
            }
        }
    }
}

/**
 * Draws one widget case in a column spaced by 4 dp. Every button only calls the callback handed
 * in, so the home decides what each action does.
 */
@Composable
private fun HomeWidgetCard(
    widget: HomeWidget,
    onRequestPermissions: () -> Unit,
    onEnableBluetooth: (() -> Unit)?,
    onOpenSettings: () -> Unit,
    onOpenLink: (String) -> Unit,
    onDismissWidget: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        // Pending and Scanning show fixed texts and Message shows its own text. Announced forwards
        // only the deeplink of a click and drops the callback's first argument.
        when (widget) {
            is HomeWidget.Task -> {
                // A task is the only case with a dismiss button, and that button calls
                // onDismissWidget.
                app.widget.HomeWidgetContent(widget.widget)
                TextButton(onDismissWidget) { Text(stringResource(R.string.home_screen_dismiss)) }
            }
            HomeWidget.Pending -> Text(stringResource(R.string.home_screen_pending))
            is HomeWidget.Announced -> app.map.annotation.Announcement(
                widget.announcement,
                { _, deeplink -> onOpenLink(deeplink) },
                Modifier.fillMaxWidth(),
            )
            is HomeWidget.Message -> Text(widget.text)
            is HomeWidget.Scanning -> Text(stringResource(R.string.home_screen_scanning))
            is HomeWidget.Permission -> {
                // Title and message are shown as given, then one button chosen by the action.
                Text(widget.title)
                Text(widget.message)
                when (val action = widget.action) {
                    is HomeWidget.Permission.Action.Request -> Button(onRequestPermissions) { Text(action.label) }
                    // OpenSettings uses a fixed label, while Request shows the label it carries.
                    HomeWidget.Permission.Action.OpenSettings ->
                        Button(onOpenSettings) { Text(stringResource(R.string.home_screen_open_settings)) }
                    // Without a launcher (static home) the rider is sent to the settings instead.
                    HomeWidget.Permission.Action.EnableBluetooth ->
                        Button(onEnableBluetooth ?: onOpenSettings) { Text(stringResource(R.string.home_screen_enable_bluetooth)) }
                }
            }
        }
    }
}
