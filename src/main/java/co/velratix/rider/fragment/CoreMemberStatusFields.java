package co.velratix.rider.fragment;

import j$.time.ZonedDateTime;

import app.api.CustomerState;
import app.api.ExperienceType;

public interface CoreMemberStatusFields {

    ExperienceType getExperienceType();

    /**
     * The pause end is a ZonedDateTime, so it keeps its time zone.
     */
    ZonedDateTime getPausedUntil();

    CustomerState getState();
}
