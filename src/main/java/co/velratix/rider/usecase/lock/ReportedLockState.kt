package co.velratix.rider.usecase.lock

import app.lock2.AlarmState
import lock.peripheral.Color

/**
 * The colour code, battery level and versions are nullable and may be absent from a report.
 */
data class ReportedLockState(
    val lockHardwareState: LockHardwareState,
    val alarmState: AlarmState,
    val colorCode: List<Color>?,
    val batteryLevel: Int?,
    val firmwareVersion: Int? = null,
    val lockVersion: Int? = null,
    val hardwareVersion: Int? = null,
)
