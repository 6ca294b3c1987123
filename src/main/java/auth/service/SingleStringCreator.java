/*
 * Parses a zzax holding one string from a Parcel. The header loop runs until the object's end
 * position: id 2 supplies the string, id 1's int is read and dropped, and other ids go to
 * skipUnknownField. If id 2 never appears, zzax receives null.
 */
package auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzax;

import parcel.ParcelReader;

public final class SingleStringCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel in) {
        String s = null;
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
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }

        ParcelReader.finishObjectHeader(in, validate);
        return new zzax(s);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzax[size];
    }
}
