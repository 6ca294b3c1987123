/*
 * Reads a zzaq from a Parcel by consuming headers until the end position returned by
 * readObjectHeader. Id 2 sets the string, id 1's int is read and ignored, and other ids are passed
 * to skipUnknownField. finishObjectHeader then closes the object, and a missing string arrives as
 * null.
 */
package auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzaq;

import parcel.ParcelReader;

public final class StringCreator implements Parcelable.Creator {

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
        return new zzaq(s);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaq[size];
    }
}
