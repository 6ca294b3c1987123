/*
 * Holds a fixed palette of colours and serves it to composables through the
 * LockStateContentFactory interface. Every method wraps one constructor colour with d_2.y and
 * returns the resulting State<Color>; nothing is computed or mixed. Two lookups choose by
 * LockState, one for container colours and one for content colours. The remaining no-argument
 * methods each return one fixed field.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import com.google.android.play.core.appupdate.d_2

/**
 * Colours are plain values fixed at construction and the class keeps no other state, so every call
 * on one instance draws from the same colours.
 */
class DefaultLockColors(
    val primaryContainer: Color,
    val secondaryContainer: Color,
    val borderColor: Color,
    val iconColor: Color,

    val lockedContent: Color,
    val placeholderColor: Color,
    val labelColor: Color,
    val indicatorColor: Color,
    val trailingColor: Color,
    val unlockedContent: Color,

    val lockingContainer: Color,
    val lockingContent: Color,
    val lockingDoneContainer: Color,
    val lockingDoneContent: Color,

    val unlockingContainer: Color,
    val unlockingContent: Color,
    val unlockingDoneContainer: Color,
    val unlockingDoneContent: Color,

    val connectingContainer: Color,
    val connectingContent: Color,
    val searchingContainer: Color,
    val searchingContent: Color,
    val retryContainer: Color,
    val retryContent: Color,
    val permissionContainer: Color,
    val permissionContent: Color,
    val bluetoothOffContainer: Color,
    val bluetoothOffContent: Color,
    val pairContainer: Color,
    val pairContent: Color,
    val failedContainer: Color,
    val failedContent: Color,

    val errorColor: Color,
    val hintColor: Color,

    val lockedContainer: Color,
) : LockStateContentFactory {
    @Composable
    override fun permissionContent(): State<Color> =
        d_2.y(hintColor)

    /**
     * Picks the background colour for a lock state. The when has no else branch, so it must list
     * every LockState value: adding a value to LockState means adding a branch here and in
     * lockStateContentWithDetails.
     */
    @Composable
    override fun lockStateContent(state: LockState): State<Color> = when (state) {
        // Locked and Unlocked share lockedContainer, so switching between these two states leaves
        // the background unchanged, while UnlockingFinished still gets its own
        // unlockingDoneContainer.
        LockState.Locked, LockState.Unlocked -> d_2.y(lockedContainer)
        LockState.Locking -> d_2.y(lockingContainer)
        LockState.LockingFinished -> d_2.y(lockingDoneContainer)
        LockState.Unlocking -> d_2.y(unlockingContainer)
        LockState.UnlockingFinished -> d_2.y(unlockingDoneContainer)
        LockState.Connecting -> d_2.y(connectingContainer)
        LockState.NeedPermission -> d_2.y(permissionContainer)
        LockState.BluetoothDisabled -> d_2.y(bluetoothOffContainer)
        LockState.CannotConnect -> d_2.y(failedContainer)
        LockState.Retrying -> d_2.y(retryContainer)
        LockState.Searching -> d_2.y(searchingContainer)
        LockState.NeedToPair -> d_2.y(pairContainer)
    }

    @Composable
    override fun pairingContent(): State<Color> =
        d_2.y(primaryContainer)

    @Composable
    override fun retryingContent(): State<Color> =
        d_2.y(borderColor)

    @Composable
    override fun searchingContent(): State<Color> =
        d_2.y(placeholderColor)

    @Composable
    override fun connectingContent(): State<Color> =
        d_2.y(trailingColor)

    @Composable
    override fun lockedContent(): State<Color> =
        d_2.y(secondaryContainer)

    @Composable
    override fun lockingContent(): State<Color> =
        d_2.y(iconColor)

    @Composable
    override fun unlockedContent(): State<Color> =
        d_2.y(errorColor)

    @Composable
    override fun unlockingContent(): State<Color> =
        d_2.y(indicatorColor)

    @Composable
    override fun failedContent(): State<Color> =
        d_2.y(labelColor)

    /**
     * Picks the foreground colour for a lock state. Unlike the container lookup, Locked and
     * Unlocked get separate fields here. For example, Unlocked yields unlockedContent while its
     * container stays lockedContainer.
     */
    @Composable
    override fun lockStateContentWithDetails(state: LockState): State<Color> = when (state) {
        LockState.Locked -> d_2.y(lockedContent)
        LockState.Locking -> d_2.y(lockingContent)
        LockState.LockingFinished -> d_2.y(lockingDoneContent)
        LockState.Unlocked -> d_2.y(unlockedContent)
        LockState.Unlocking -> d_2.y(unlockingContent)
        LockState.UnlockingFinished -> d_2.y(unlockingDoneContent)
        LockState.Connecting -> d_2.y(connectingContent)
        LockState.NeedPermission -> d_2.y(permissionContent)
        LockState.BluetoothDisabled -> d_2.y(bluetoothOffContent)
        LockState.CannotConnect -> d_2.y(failedContent)
        LockState.Retrying -> d_2.y(retryContent)
        LockState.Searching -> d_2.y(searchingContent)
        LockState.NeedToPair -> d_2.y(pairContent)
    }
}
