/*
 * Rebuilds a zzee from a safe-parcel stream with an int, two binders, a PendingIntent and a string
 * under ids 1, 2, 3, 4 and 6. The loop dispatches on the id until the end offset from
 * validateObjectHeader, and ensureAtEnd checks the position afterward. Absent fields stay null or
 * zero, and a repeated id keeps its last value.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzee;

import safeparcel.ParcelReader;

public final class PendingRequestCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        PendingIntent pendingIntent = null;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            int field = (char) readInt;
            if (field != 1) {
                if (field != 2) {
                    if (field != 3) {
                        if (field != 4) {
                            if (field != 6) {
                                // No case exists for id 5, so a field 5 is skipped like any
                                // unknown id.
                                ParcelReader.skipUnknownField(parcel, readInt);
                            } else {
                                str = ParcelReader.createString(parcel, readInt);
                            }
                        } else {
                            pendingIntent = ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                        }
                    } else {
                        iBinder2 = ParcelReader.readIBinder(parcel, readInt);
                    }
                } else {
                    iBinder = ParcelReader.readIBinder(parcel, readInt);
                }
            } else {
                i = ParcelReader.readInt(parcel, readInt);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow id order, with field 2's binder before field 3's.
        return new zzee(i, iBinder, iBinder2, pendingIntent, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzee[i];
    }
}
