package homesheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ride.dashboard.InRideDashboard
import co.velratix.rider.R
import co.velratix.rider.home.BikeHomeViewModel
import co.velratix.rider.home.BikeHomeViewModel.BikeStatus.Nearby.Connection
import co.velratix.rider.home.bike

/**
 * The bike home's bottom sheet for a rider who means to ride: the bike's connection and battery.
 * Its content height is reported in pixels, so the sheet peeks by exactly that much.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BikeHomeSheet(
    sheetState: BottomSheetState,
    sheet: BikeHomeViewModel.BikeHomeState,
    onContentHeight: (Int) -> Unit,
    onExpand: () -> Unit,
    onCollapse: () -> Unit,
) {
    // In a ride the sheet is the ride dashboard: minimized while collapsed, full screen expanded.
    if (sheet.homeMode == BikeHomeViewModel.HomeMode.InRide) {
        InRideDashboard(sheetState, sheet.batteryLevelAvailability, onContentHeight, onExpand, onCollapse = onCollapse)
        return
    }
    Column(
        Modifier.fillMaxWidth().padding(16.dp).onSizeChanged { onContentHeight(it.height) },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        val connection = (sheet.bike as? BikeHomeViewModel.BikeStatus.Nearby)?.connection
        Text(stringResource(if (connection == Connection.Connected) R.string.home_screen_connected else R.string.home_screen_not_connected))
        (sheet.batteryLevelAvailability as? BikeHomeViewModel.BatteryLevelAvailability.Supported)
            ?.currentPercentageRemaining?.let { Text(stringResource(R.string.home_screen_battery, it)) }
        if (sheetState.currentValue == BottomSheetValue.Expanded) {
            TextButton(onCollapse) { Text(stringResource(R.string.home_screen_collapse)) }
        } else {
            TextButton(onExpand) { Text(stringResource(R.string.home_screen_unlock)) }
        }
    }
}
