package co.velratix.rider.fragment;

import j$.time.ZonedDateTime;

public interface RideFragment {

    double getAverageSpeed();

    double getCo2();

    /**
     * Distance is an int while speed and CO2 are doubles, so distance holds no fractional part.
     */
    int getDistance();

    ZonedDateTime getEndedAt();

    String getId();

    ZonedDateTime getStartedAt();
}
