/*
 * Rebuilds a zzek from a safe-parcel stream with nine known field ids, 1 to 9. Unknown ids are
 * skipped, and ensureAtEnd checks the position after the loop reaches the object's end. A missing
 * field keeps its default: null for the string, -1 for field 9 and zero otherwise.
 */
package location.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzek;

import safeparcel.ParcelReader;

public final class LocationDataCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        long j = 0;
        short s = 0;
        double d = 0.0d;
        double d2 = 0.0d;
        float f = 0.0f;
        int i = 0;
        int i2 = 0;
        int i3 = -1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                case 2:
                    j = ParcelReader.readLong(parcel, readInt);
                    break;
                case 3:
                    // checkSize is given an expected size of 4 before the int is read. Narrowing
                    // to short keeps the low 16 bits, so 65537 becomes 1.
                    ParcelReader.checkSize(parcel, readInt, 4);
                    s = (short) parcel.readInt();
                    break;
                case 4:
                    d = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 5:
                    d2 = ParcelReader.readDouble(parcel, readInt);
                    break;
                case 6:
                    f = ParcelReader.readFloat(parcel, readInt);
                    break;
                case 7:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 8:
                    i2 = ParcelReader.readInt(parcel, readInt);
                    break;
                case 9:
                    i3 = ParcelReader.readInt(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is not id order: fields 1, 7, 3, 4, 5, 6, 2, 8, then 9.
        return new zzek(str, i, s, d, d2, f, j, i2, i3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzek[i];
    }
}
