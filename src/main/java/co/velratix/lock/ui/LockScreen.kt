/*
 * Turns the lock view model's state into one screen-level lock state and draws a lock slider for
 * it. The state flow is collected as Compose state. A chain of checks reduces runtime permissions,
 * connection state and the reported hardware state to a single LockState. The slider's lock and
 * unlock callbacks log a toggle event and then call the shared toggler from the state.
 * LockHeaderContainer stacks a caller-supplied header, a spacer and this screen in one centred
 * column.
 */
package co.velratix.lock.ui

import app.analytics.events.LockToggleEvent
import app.analytics.events.ScreenDestination
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import co.velratix.rider.usecase.lock.LockHardwareState
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import design.BaseTheme
import lock.DeviceSelectionContract
import rides.LocalRideStore
import theme.SpacingL
import theme.riderColors
import app.permissions.ConnectionState
import widgets.DefaultLockColors
import widgets.LockSlider
import app.ui.LockState

@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LockScreen(
    model: LockViewModel = viewModel()
) {
    // Every new emission of the view model's state recomposes the screen, so all values below are
    // recomputed from the latest snapshot.
    val state by model.stateFlow.collectAsState()
    val vehicleConnectionState = state.vehicleConnectionState
    // Permissions are requested only while the connection state is MissingPermissions; otherwise
    // the list is empty, and an empty list has no ungranted permission to block the checks below.
    val missingPermissionItem =
        (vehicleConnectionState as? ConnectionState.NotConnected.MissingPermissions)?.permissionItem
    val permissions = missingPermissionItem?.androidPermissionsRequired ?: listOf()
    val permissionState = rememberMultiplePermissionsState(permissions)
    // The device selection result callback is empty, so whatever the contract returns is ignored
    // here.
    val launcher = rememberLauncherForActivityResult(DeviceSelectionContract()) {}
    val reportedLockState = state.reportedLockState
    // The order of branches matters: an ungranted runtime permission shows NeedPermission before
    // any connection state is considered. For example, Connected with a Locked report still gives
    // NeedPermission while a grant is outstanding.
    val lockState = when {
        !permissionState.allPermissionsGranted -> LockState.NeedPermission
        // Only a Connected vehicle looks at the hardware report; a missing report (null) while
        // connected is still shown as Connecting.
        vehicleConnectionState is ConnectionState.Connected -> when (val hardwareState = reportedLockState?.getLockHardwareState()) {
            is LockHardwareState.Locked -> if (state.showTransitionToRestComplete) {
                LockState.LockingFinished
            } else {
                LockState.Locked
            }

            LockHardwareState.Locking -> LockState.Locking
            // An Unknown hardware state is shown the same as Unlocked.
            LockHardwareState.Unknown -> LockState.Unlocked
            is LockHardwareState.Unlocked -> if (state.showTransitionToRestComplete) {
                LockState.UnlockingFinished
            } else {
                LockState.Unlocked
            }

            LockHardwareState.Unlocking -> LockState.Unlocking

            null -> LockState.Connecting
        }

        // Init, Connecting and MissingVehicleConnectionData all collapse into the Connecting state
        // on screen.
        vehicleConnectionState == ConnectionState.NotConnected.Connecting -> LockState.Connecting
        vehicleConnectionState == ConnectionState.NotConnected.Init -> LockState.Connecting

        // This branch applies only when every requested permission is already granted but the
        // model still reports MissingPermissions, and it still shows NeedPermission.
        vehicleConnectionState is ConnectionState.NotConnected.MissingPermissions -> LockState.NeedPermission
        vehicleConnectionState == ConnectionState.NotConnected.NoBluetooth -> LockState.BluetoothDisabled
        vehicleConnectionState == ConnectionState.NotConnected.Searching -> LockState.Searching
        vehicleConnectionState == ConnectionState.NotConnected.Retrying -> LockState.Retrying
        vehicleConnectionState == ConnectionState.NotConnected.Disconnected -> LockState.CannotConnect
        vehicleConnectionState == ConnectionState.NotConnected.MissingVehicleConnectionData -> LockState.Connecting
        // WaitingToPair is not a valid state for this screen, and reaching it throws during
        // composition.
        vehicleConnectionState is ConnectionState.NotConnected.WaitingToPair ->
            throw IllegalStateException("Companion Device Pairing not available for iLockit")
        else -> throw NoWhenBranchMatchedException()
    }

    // The tracker comes from the composition local, so whatever provides LocalRideStore higher in
    // the tree receives the toggle events.
    val eventTracker = LocalRideStore.current

    // Each callback is built from the report seen in this composition: onLock does something only
    // when the hardware reports Unlocked, onUnlock only when it reports Locked, and otherwise each
    // is a no-op lambda.
    LockSlider(
        lockState = lockState,
        onLock = if (reportedLockState != null && reportedLockState.getLockHardwareState() is LockHardwareState.Unlocked) {
            { ->
                eventTracker.onEvent(
                    LockToggleEvent(
                        screen = ScreenDestination.Home(null),
                        action = LockToggleEvent.LockAction.Lock,
                        deviceName = reportedLockState.getFirmwareVersion().toString()
                    )
                )
                // Lock and unlock call the same toggler, and the direction comes from the hardware
                // state checked above; lockControls must be non-null whenever such a report
                // exists, or the !! throws on tap.
                state.lockControls!!.lockToggler.invoke()
            }
        } else {
            { -> }
        },
        onUnlock = if (reportedLockState != null && reportedLockState.getLockHardwareState() is LockHardwareState.Locked) {
            { ->
                eventTracker.onEvent(
                    LockToggleEvent(
                        screen = ScreenDestination.Home(null),
                        action = LockToggleEvent.LockAction.Unlock,
                        deviceName = reportedLockState.getFirmwareVersion().toString()
                    )
                )
                // The event's deviceName carries the firmware version string, not a name, for both
                // actions.
                state.lockControls!!.lockToggler.invoke()
            }
        } else {
            { -> }
        },
        onRequestPermissionClicked = { permissionState.launchMultiplePermissionRequest() },
        onChangeDevice = { launcher.launch(null) },
        onInfoClicked = {},
        colors = DefaultLockColors(
            backgroundColor = riderColors().background,
            controlColor = riderColors().control,
            infoColor = riderColors().background,
            lockedSurface = riderColors().primary,
            BoxBorderColor = riderColors().secondary,
            unlockedSurface = riderColors().surface,
            lockedBorder = BaseTheme.colors.border,
            lockedText = BaseTheme.colors.text,
            unlockedText = riderColors().surface,
            unlockedSlideColor = riderColors().secondary,
            lockerContentBg = riderColors().primary,
            lockedSpinner = riderColors().surface,
            unlockedSpinner = riderColors().primary,
            lockedStrikethrough = riderColors().surface,
            unlockedStrikethrough = riderColors().divider,
            lockedSubtext = riderColors().background,
            unlockedConnectedText = riderColors().primary,
            unlockedSubtext = riderColors().surface,
            lockedConnectedText = riderColors().primary,
            lockSlideLockedText = riderColors().secondary,
            lockSlideUnlockedText = riderColors().primary,
            bodyText = riderColors().secondary,
            primaryText = riderColors().primary,
            secondaryText = riderColors().secondary,
            infoText = riderColors().background,
            buttonPrimaryColor = riderColors().accent,
            buttonOnPrimaryColor = riderColors().onAccent,
            buttonSecondaryBgColor = riderColors().background,
            buttonSecondaryTextColor = riderColors().background,
            modalSideColor = riderColors().accent,
            modalMainColor = riderColors().accent,
            modalOnMainColor = riderColors().onAccent,
            modalErrorColor = riderColors().error,
            dividerColor = riderColors().divider,
            downloadCardBackground = BaseTheme.colors.cardBackground
        )
    )
}

/**
 * Lays out a caller-supplied header, a SpacingL gap and LockScreen in one full-width column that
 * is padded by SpacingL and centred horizontally. LockScreen is called without arguments, so it
 * uses the default viewModel() for the current owner.
 */
@Composable
fun LockHeaderContainer(header: @Composable() (ColumnScope.() -> Unit)) =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingL),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        header()
        Spacer(Modifier.height(SpacingL))
        LockScreen()
    }
