/*
 * Rebuilds a zzei from a safe-parcel stream carrying an int, a nested zzeg, three binders, a
 * PendingIntent and a string. The low 16 bits of each field header pick the case. Unknown ids,
 * including 7, are skipped, and ensureAtEnd checks the position once the loop reaches the end
 * offset.
 */
package location.internal;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.location.zzeg;
import com.google.android.gms.internal.location.zzei;

import safeparcel.ParcelReader;

public final class ServiceRequestCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        zzeg requestData = null;
        IBinder iBinder = null;
        IBinder iBinder2 = null;
        PendingIntent pendingIntent = null;
        IBinder iBinder3 = null;
        String str = null;
        // Field 1 defaults to 1, not 0, when absent; every other field defaults to null.
        int i = 1;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    i = ParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    // Field 2 is a whole nested object decoded by zzeg.CREATOR, and it stays null
                    // when absent.
                    requestData = ParcelReader.createParcelable(parcel, readInt, zzeg.CREATOR);
                    break;
                case 3:
                    iBinder = ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 4:
                    pendingIntent = ParcelReader.createParcelable(parcel, readInt, PendingIntent.CREATOR);
                    break;
                case 5:
                    iBinder2 = ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 6:
                    iBinder3 = ParcelReader.readIBinder(parcel, readInt);
                    break;
                case 8:
                    str = ParcelReader.createString(parcel, readInt);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        // Argument order differs from id order: fields 1, 2, 3, 5, 4, 6, then 8.
        return new zzei(i, requestData, iBinder, iBinder2, pendingIntent, iBinder3, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zzei[i];
    }
}
