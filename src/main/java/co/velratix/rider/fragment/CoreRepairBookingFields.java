package co.velratix.rider.fragment;

import j$.time.ZonedDateTime;

import app.api.RepairBookingFailureReason;
import app.api.RepairBookingStatus;

public interface CoreRepairBookingFields {

    String getAddress();

    /**
     * Coordinates are primitive doubles, so a present AddressLatLon always carries both latitude
     * and longitude.
     */
    AddressLatLon getAddressLatLon();

    ZonedDateTime getEnd();

    RepairBookingFailureReason getFailureReason();

    String getId();

    RepairBookingStatus getStatus();

    public interface AddressLatLon {

        double getLatitude();

        double getLongitude();
    }
}
