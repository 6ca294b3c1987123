/*
 * Four screen states: Idle, Empty when the response has no lock, Success with the comma-separated
 * code and its update time, and Failed with an ErrorKind.
 */
package co.velratix.rider.more.lock

import app.nav.ErrorKind
import java.time.ZonedDateTime

/**
 * State model representing the combination lock screen.
 */
sealed class CombinationLockState {
    object Idle : CombinationLockState()

    object Empty : CombinationLockState()

    data class Success(
        val combinationLockCode: String,
        val updatedAt: ZonedDateTime,
    ) : CombinationLockState()

    data class Failed(
        val reason: ErrorKind,
    ) : CombinationLockState()
}
