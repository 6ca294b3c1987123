/*
 * Replaces the reported state's color code with the captured list; a null list sets it to null.
 */
package lock.peripheral

import co.velratix.rider.usecase.lock.ReportedLockState

internal class SetReportedLockCodesLambda(private val codes: ArrayList<Color>?) : (ReportedLockState) -> ReportedLockState {
    override fun invoke(state: ReportedLockState): ReportedLockState {
        return state.copy(colorCode = codes)
    }

}
