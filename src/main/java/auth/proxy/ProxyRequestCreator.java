/*
 * Rebuilds a ProxyRequest from a Parcel by walking a list of header-tagged fields.
 * readObjectHeader yields the position where this object's fields end. The loop reads one int
 * header per field and dispatches on its id, and finishObjectHeader is called with that same end
 * position afterwards. Ids 1 to 5 fill the string, the two ints, the byte array and the bundle,
 * and id 1000 fills the first constructor argument.
 */
package auth.proxy;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyRequest;

import parcel.ParcelReader;

public final class ProxyRequestCreator implements Parcelable.Creator {
   
    @Override
    public final Object createFromParcel(final Parcel in) {
        int validate = ParcelReader.readObjectHeader(in);
        int i = 0;
        Bundle bundle = null;
        int j = 0;
        long l = 0L;
        byte[] data = null;
        String s = null;
        while (in.dataPosition() < validate) {
            int header = in.readInt();
            // the field id is the low 16 bits of the header
            switch ((char) header) {
                case 1:
                    s = ParcelReader.readStringField(in, header);
                    break;
                case 2:
                    j = ParcelReader.readIntField(in, header);
                    break;
                case 3:
                    l = ParcelReader.readLongField(in, header);
                    break;
                case 4:
                    data = ParcelReader.readByteArrayField(in, header);
                    break;
                case 5:
                    bundle = ParcelReader.readBundleField(in, header);
                    break;
                case 1000:
                    i = ParcelReader.readIntField(in, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(in, validate);
        // Fields missing from the parcel keep their defaults of 0, 0L or null and reach the
        // constructor that way.
        return new ProxyRequest(i, s, j, l, data, bundle);
     }

    @Override
    public final Object[] newArray(int size) {
        return new ProxyRequest[size];
    }
}
