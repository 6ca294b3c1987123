/*
 * Parses a zzbb from a Parcel with the same header loop as the other creators, ending with
 * finishObjectHeader at the object's end position.
 */
package auth.service;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzbb;

import parcel.ParcelReader;

public final class IntentStringCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(final Parcel in) {
        PendingIntent pendingIntent = null;
        String s = null;
        int validate = ParcelReader.readObjectHeader(in);
        while (in.dataPosition() < validate) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    // Id 1's int is read and discarded, so its value never reaches zzbb; the
                    // constructor takes only the pending intent and the string.
                    ParcelReader.readIntField(in, header);
                    break;
                case 2:
                    s = ParcelReader.readStringField(in, header);
                    break;
                case 3:
                    // The pending intent is rebuilt through PendingIntent.CREATOR; if id 3 is
                    // absent, null reaches the constructor.
                    pendingIntent = ParcelReader.createParcelableField(in, header, PendingIntent.CREATOR);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(in, validate);
        return new zzbb(pendingIntent, s);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbb[size];
    }

}
