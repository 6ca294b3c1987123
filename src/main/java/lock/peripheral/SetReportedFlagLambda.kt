/*
 * Copies the reported state, setting firmwareVersion to the value resolved inside the controller's
 * run scope; other fields are kept.
 */
package lock.peripheral

import co.velratix.rider.usecase.lock.ReportedLockState

class SetReportedFlagLambda(private val controller: LockPeripheral) : (ReportedLockState) -> ReportedLockState {
    override fun invoke(p1: ReportedLockState): ReportedLockState {
        controller.run {
        return p1.copy(
            firmwareVersion = firmwareVersion,
        )
    }
    }
}
