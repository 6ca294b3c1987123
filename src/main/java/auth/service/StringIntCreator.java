/*
 * Reads a zzav from a Parcel with a header loop that runs to the object's end position. Id 2
 * supplies the string and id 3 the int, while id 1's int is read and thrown away. Unlisted ids go
 * to skipUnknownField, and missing fields default to null and 0.
 */
package auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzav;

import parcel.ParcelReader;

public final class StringIntCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel in) {
        String s = null;
        int i = 0;
        int validate = ParcelReader.readObjectHeader(in);
        while (in.dataPosition() < validate) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    ParcelReader.readIntField(in, header);
                    break;
                case 2:
                    s = ParcelReader.readStringField(in, header);
                    break;
                case 3:
                    i = ParcelReader.readIntField(in, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(in, validate);
        return new zzav(s, i);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzav[size];
    }
}
