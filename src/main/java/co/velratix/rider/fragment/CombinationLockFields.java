package co.velratix.rider.fragment;

import j$.time.ZonedDateTime;

public interface CombinationLockFields {

    /**
     * The combination is a String, which keeps any leading zeros.
     */
    String getCombination();

    ZonedDateTime getUpdated();
}
