/*
 * Rebuilds a zzeg from a safe-parcel stream holding a LocationRequest, a list of ClientIdentity,
 * four booleans, a discarded string and a long. The nested if/else chain and the inner switch
 * together dispatch on the field id. The loop runs up to the end offset from validateObjectHeader,
 * and ensureAtEnd checks the position after it.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;

import safeparcel.ParcelReader;

public final class LocationRequestCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Field 14 defaults to Long.MAX_VALUE when absent; setting it before the header read does
        // not affect the header.
        long j = Long.MAX_VALUE;
        int end = ParcelReader.validateObjectHeader(parcel);
        // The booleans are named after their field ids and default to false.
        boolean flag11 = false;
        boolean flag12 = false;
        boolean flag8 = false;
        boolean flag9 = false;
        ArrayList clients = null;
        LocationRequest locationRequest = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int field = (char) readInt;
            if (field != 1) {
                if (field != 5) {
                    if (field != 8) {
                        if (field != 9) {
                            switch (field) {
                                case 11:
                                    flag11 = ParcelReader.readBoolean(parcel, readInt);
                                    break;
                                case 12:
                                    flag12 = ParcelReader.readBoolean(parcel, readInt);
                                    break;
                                case 13:
                                    // Field 13 is read only to move past it; its value is
                                    // discarded.
                                    ParcelReader.createString(parcel, readInt);
                                    break;
                                case 14:
                                    j = ParcelReader.readLong(parcel, readInt);
                                    break;
                                default:
                                    ParcelReader.skipUnknownField(parcel, readInt);
                                    break;
                            }
                        } else {
                            flag9 = ParcelReader.readBoolean(parcel, readInt);
                        }
                    } else {
                        flag8 = ParcelReader.readBoolean(parcel, readInt);
                    }
                } else {
                    // Field 5 becomes a list of ClientIdentity built with its CREATOR; it stays
                    // null when absent.
                    clients = ParcelReader.createTypedList(parcel, readInt, ClientIdentity.CREATOR);
                }
            } else {
                locationRequest = ParcelReader.createParcelable(parcel, readInt, LocationRequest.CREATOR);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow field order 1, 5, 8, 9, 11, 12, 14.
        return new zzeg(locationRequest, clients, flag8, flag9, flag11, flag12, j);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzeg[i];
    }
}
