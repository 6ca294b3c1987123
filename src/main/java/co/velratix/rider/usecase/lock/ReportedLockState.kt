package co.velratix.rider.usecase.lock

import alarm.LockAlarmState
import lock.peripheral.Color

/**
 * The unlock code and firmware version are nullable and may be absent from a report.
 */
data class ReportedLockState(
    val lockHardwareState: LockHardwareState,
    val lockAlarmState: LockAlarmState,
    val manualUnlockCode: List<Color>?,
    val firmwareVersion: Int?,
)
