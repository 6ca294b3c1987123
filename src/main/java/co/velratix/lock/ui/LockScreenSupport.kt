package co.velratix.lock.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.analytics3.AnalyticsEvent
import app.analytics3.ErrorListener
import app.help.RiderThemeColors
import co.velratix.rider.usecase.lock.ReportedLockState

/** LockScreen calls the theme colours as riderColors(). */
@Composable
@ReadOnlyComposable
internal operator fun RiderThemeColors.invoke(): RiderThemeColors = this

/** LockScreen reads the reported state through getter calls. */
internal fun ReportedLockState.getLockHardwareState() = lockHardwareState
internal fun ReportedLockState.getFirmwareVersion() = firmwareVersion

/** LockScreen sends its analytics events to the ride store as onEvent. */
internal fun ErrorListener.onEvent(event: AnalyticsEvent) = track(event)
