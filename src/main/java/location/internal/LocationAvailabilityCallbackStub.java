/*
 * Binder stub that receives a location-availability reply. Transaction code 1 carries a Status and
 * then a LocationAvailability, and the two settle the completion source of the concrete callback.
 */
package location.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;

import binder.ParcelStub;
import results.TaskResults;

public abstract class LocationAvailabilityCallbackStub extends ParcelStub {
    public LocationAvailabilityCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationAvailabilityStatusCallback", 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            // Any other code is reported as unhandled.
            return false;
        }
        Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
        LocationAvailability locationAvailability = (LocationAvailability) ParcelHelper.readTypedObject(data, LocationAvailability.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        // The cast requires every instance to be a LocationAvailabilityCallback, whose completion
        // source receives the outcome.
        TaskResults.setResultOrException(status, locationAvailability, ((LocationAvailabilityCallback) this).completionSource);
        return true;
    }
}
