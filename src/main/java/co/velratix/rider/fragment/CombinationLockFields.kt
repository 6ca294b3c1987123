/*
 * A read-only pair: a lock combination string and the time it was last updated.
 */
package co.velratix.rider.fragment

import java.time.ZonedDateTime

public interface CombinationLockFields {

    val combination: String

    val updated: ZonedDateTime
}
