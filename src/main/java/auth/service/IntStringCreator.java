/*
 * Parses a zzbw from a Parcel. It reads the object's end position, then reads headers until that
 * position is reached, taking an int from id 1 and a string from id 2. Any other id is passed to
 * skipUnknownField. Missing fields stay 0 and null when they reach the zzbw constructor.
 */
package auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzbw;

import parcel.ParcelReader;

public final class IntStringCreator implements Parcelable.Creator {


    @Override
    public final Object createFromParcel(final Parcel in) {
        int validate = ParcelReader.readObjectHeader(in);
        String s = null;
        int i = 0;
        while (in.dataPosition() < validate) {
            int header = in.readInt();
            switch ((char) header) {
                case 1:
                    i = ParcelReader.readIntField(in, header);
                    break;
                case 2:
                    s = ParcelReader.readStringField(in, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        ParcelReader.finishObjectHeader(in, validate);
        return new zzbw(i, s);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzbw[size];
    }

}
