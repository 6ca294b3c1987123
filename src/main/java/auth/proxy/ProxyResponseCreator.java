/*
 * Decodes a ProxyResponse from a Parcel with the same header-driven loop as the request creator.
 * It reads the object's end position, dispatches each field header by id until that position is
 * reached, then calls finishObjectHeader. Id 2 is decoded through PendingIntent.CREATOR, and the
 * other ids carry ints, a bundle and a byte array.
 */
package auth.proxy;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.proxy.ProxyResponse;

import parcel.ParcelReader;

public final class ProxyResponseCreator implements Parcelable.Creator {
    
    @Override
    public final Object createFromParcel(final Parcel in) {
        int validate = ParcelReader.readObjectHeader(in);
        int i = 0;
        PendingIntent pendingIntent = null;
        int j = 0;
        int k = 0;
        Bundle bundle = null;
        byte[] data = null;
        while (in.dataPosition() < validate) {
            int header = in.readInt();
            // the field id is the low 16 bits of the header
            switch ((char) header) {
                case 1:
                    j = ParcelReader.readIntField(in, header);
                    break;
                case 2:
                    pendingIntent = ParcelReader.createParcelableField(in, header, PendingIntent.CREATOR);
                    break;
                case 3:
                    i = ParcelReader.readIntField(in, header);
                    break;
                case 4:
                    bundle = ParcelReader.readBundleField(in, header);
                    break;
                case 5:
                    data = ParcelReader.readByteArrayField(in, header);
                    break;
                case 1000:
                    k = ParcelReader.readIntField(in, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(in, header);
                    break;
            }
        }
        ParcelReader.finishObjectHeader(in, validate);
        // The constructor takes the id 1000 value first, then ids 1, 2, 3, 4 and 5 in order;
        // absent fields arrive as 0 or null.
        return new ProxyResponse(k, j, pendingIntent, i, bundle, data);
     }

    @Override
    public final Object[] newArray(int size) {
        return new ProxyResponse[size];
    }
}
