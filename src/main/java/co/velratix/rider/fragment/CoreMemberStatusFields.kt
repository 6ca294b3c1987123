/*
 * A member's ExperienceType and CustomerState, plus an optional pausedUntil time.
 */
package co.velratix.rider.fragment

import java.time.ZonedDateTime

import app.api.CustomerState
import app.api.ExperienceType

public interface CoreMemberStatusFields {

    val experienceType: ExperienceType

    val pausedUntil: ZonedDateTime?

    val state: CustomerState
}
