/*
 * Supplies the lock slider's palette and wraps the shared slider with the lock screen's callbacks.
 * DefaultLockColors holds the whole screen palette, but it answers the LockStateColors queries
 * from only a few of its fields. It picks the locked or unlocked colour by whether the state falls
 * on the locked side. LockSlider passes those colours and callbacks through to app.ui.LockSlider.
 * It adds only a launcher that asks the system to turn Bluetooth on.
 */
package widgets

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui.LockState
import app.ui.LockStateColors

/** The lock screen's palette; the slider draws with the colours [LockStateColors] asks for. */
class DefaultLockColors(
    val backgroundColor: Color, val controlColor: Color, val infoColor: Color, val lockedSurface: Color,
    val BoxBorderColor: Color, val unlockedSurface: Color, val lockedBorder: Color, val lockedText: Color,
    val unlockedText: Color, val unlockedSlideColor: Color, val lockerContentBg: Color, val lockedSpinner: Color,
    val unlockedSpinner: Color, val lockedStrikethrough: Color, val unlockedStrikethrough: Color,
    val lockedSubtext: Color, val unlockedConnectedText: Color, val unlockedSubtext: Color,
    val lockedConnectedText: Color, val lockSlideLockedText: Color, val lockSlideUnlockedText: Color,
    val bodyText: Color, val primaryText: Color, val secondaryText: Color, val infoText: Color,
    val buttonPrimaryColor: Color, val buttonOnPrimaryColor: Color, val buttonSecondaryBgColor: Color,
    val buttonSecondaryTextColor: Color, val modalSideColor: Color, val modalMainColor: Color,
    val modalOnMainColor: Color, val modalErrorColor: Color, val dividerColor: Color, val downloadCardBackground: Color,
) : LockStateColors {
    /**
     * Locked, Locking and LockingFinished count as the locked side, and every other LockState
     * value gets the unlocked colours. A new state that should draw as locked has to be added
     * here.
     */
    private fun isLockedSide(state: LockState) =
        state == LockState.Locked || state == LockState.Locking || state == LockState.LockingFinished

    /**
     * rememberUpdatedState keeps one State object across recompositions and updates its value. A
     * change of lock state therefore recolours the track without handing out a new State.
     */
    @Composable
    override fun trackColor(state: LockState): State<Color> =
        rememberUpdatedState(if (isLockedSide(state)) lockedSurface else unlockedSurface)

    /**
     * This uses the same locked-side split as the track but reads different fields. Changing the
     * thumb colours means editing controlColor and unlockedSlideColor, not the surface pair.
     */
    @Composable
    override fun thumbColor(state: LockState): State<Color> =
        rememberUpdatedState(if (isLockedSide(state)) controlColor else unlockedSlideColor)

    /**
     * The trail and hint colours ignore the state: each returns one fixed field. The trails use
     * the strikethrough fields and the hints use the lock-slide text fields.
     */
    @Composable override fun lockedTrailColor(): State<Color> = rememberUpdatedState(lockedStrikethrough)
    @Composable override fun lockedHintColor(): State<Color> = rememberUpdatedState(lockSlideLockedText)
    @Composable override fun unlockedTrailColor(): State<Color> = rememberUpdatedState(unlockedStrikethrough)
    @Composable override fun unlockedHintColor(): State<Color> = rememberUpdatedState(lockSlideUnlockedText)
    /**
     * The Bluetooth badge reuses the primary button pair: its icon takes buttonOnPrimaryColor,
     * drawn over buttonPrimaryColor.
     */
    @Composable override fun bluetoothIconColor(): State<Color> = rememberUpdatedState(buttonOnPrimaryColor)
    @Composable override fun bluetoothBackgroundColor(): State<Color> = rememberUpdatedState(buttonPrimaryColor)

    /**
     * The label picks from the same two fields as the hint colours, so it always matches the
     * locked or unlocked hint.
     */
    @Composable
    override fun labelColor(state: LockState): State<Color> =
        rememberUpdatedState(if (isLockedSide(state)) lockSlideLockedText else lockSlideUnlockedText)
}

/**
 * The lock screen's slider: app.ui.LockSlider with the lock screen's callbacks. Disabled Bluetooth
 * asks the system to turn it on; pairing is the device change. [onInfoClicked] has no control here.
 */
@Composable
fun LockSlider(
    lockState: LockState,
    onLock: () -> Unit,
    onUnlock: () -> Unit,
    onRequestPermissionClicked: () -> Unit,
    onChangeDevice: () -> Unit,
    onInfoClicked: () -> Unit,
    colors: DefaultLockColors,
    modifier: Modifier = Modifier,
) {
    // The result callback is empty, so nothing here reacts to whether the user turned Bluetooth
    // on.
    val enableBluetooth = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    // onInfoClicked is not passed on. The modifier and colours go through unchanged, and the
    // enable request is launched from the launcher remembered above.
    app.ui.LockSlider(
        modifier = modifier,
        lockState = lockState,
        onRequestLock = onLock,
        onRequestUnlock = onUnlock,
        onRequestBluetoothPermission = onRequestPermissionClicked,
        onRequestEnableBluetooth = { enableBluetooth.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)) },
        onStartPairingProcess = onChangeDevice,
        colors = colors,
    )
}
