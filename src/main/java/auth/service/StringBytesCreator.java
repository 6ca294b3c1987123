/*
 * Parses a zzaz from a Parcel by looping over field headers up to the object's end position. Id 2
 * gives the string, id 3 gives the byte array, and id 1's int is read but not kept. Any other id
 * is passed to skipUnknownField, and absent fields reach the constructor as null.
 */
package auth.service;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.auth.zzaz;

import parcel.ParcelReader;

public final class StringBytesCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(final Parcel in) {
        String s = null;
        byte[] data = null;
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
                    data = ParcelReader.readByteArrayField(in, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(in, validate);
        return new zzaz(s, data);
    }

    @Override
    public final Object[] newArray(int size) {
        return new zzaz[size];
    }
}
