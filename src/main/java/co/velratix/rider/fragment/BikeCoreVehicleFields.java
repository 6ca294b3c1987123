package co.velratix.rider.fragment;

import j$.time.ZonedDateTime;

import app.api.BikeConnectivityType;
import app.api.BikeLocationSource;

public interface BikeCoreVehicleFields extends CoreVehicleFields {

    BikeConnectivity getBikeConnectivity();

    ILockIt getILockIt();

    Location getLocation();

    String getModelName();

    String getName();

    @Override
    String get__typename();

    public interface BikeConnectivity {

        String getAdvertisingName();

        BikeConnectivityType getBikeConnectivityType();

        String getMacAddress();
    }

    public interface ILockIt {

        String getAdvertisingName();

        String getKeyEnc();

        /**
         * getLocked returns a boxed Boolean, so it can be null; unboxing it without a null check
         * throws.
         */
        Boolean getLocked();

        String getSeed();

        String getUnlockCode();

        ZonedDateTime getUpdated();
    }

    public interface Location {

        /**
         * Latitude and longitude are primitive doubles, so a present Location always has both
         * values.
         */
        double getLatitude();

        double getLongitude();

        BikeLocationSource getSource();

        ZonedDateTime getUpdated();
    }
}
