/*
 * Binder stub that receives a location reply. Transaction code 1 carries a Status and then a
 * Location, read in that order, and the pair settles the completion source of the concrete
 * LocationStatusCallback.
 */
package location.internal;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

import binder.ParcelStub;
import results.TaskResults;

public abstract class LocationStatusCallbackStub extends ParcelStub {
    public LocationStatusCallbackStub() {
        super("com.google.android.gms.location.internal.ILocationStatusCallback", 1);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            // Any other code is reported as unhandled.
            return false;
        }
        Status status = (Status) ParcelHelper.readTypedObject(data, Status.CREATOR);
        Location location = (Location) ParcelHelper.readTypedObject(data, Location.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        // The cast requires every instance to be a LocationStatusCallback.
        TaskResults.setResultOrException(status, location, ((LocationStatusCallback) this).completionSource);
        return true;
    }
}
