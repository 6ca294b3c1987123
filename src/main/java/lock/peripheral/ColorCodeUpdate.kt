/*
 * Transform that replaces the reported color code with the given colors and copies every other
 * field unchanged.
 */
package lock.peripheral

import co.velratix.rider.usecase.lock.ReportedLockState

class ColorCodeUpdate(private val colors: List<Color>): (ReportedLockState) -> ReportedLockState {
    override fun invoke(reportedLockState: ReportedLockState): ReportedLockState {
        return reportedLockState.copy(
            colorCode = colors
        )
    }
}
